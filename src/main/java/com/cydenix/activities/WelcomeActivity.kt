/*
 * Runs the onboarding pages in a ViewPager with a linked tab indicator, then routes onward when
 * onBoardingCompleted is called. Each creation sets "welcome_screen_shown_1" in shared
 * preferences. On completion it opens the privacy policy with the update flag true if the
 * application asks for it, or the contract screen otherwise. It then finishes itself.
 */
package com.cydenix.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cydenix.application.CydeNixApplication
import com.cydenix.onBoarding.OnBoardingAdapter
import com.cydenix.onBoarding.OnBoardingStatusListener
import com.cydenix.wms.mobile.clientapp.R
import com.yc.utils.common.SharedPrefsUtil

class WelcomeActivity : AppCompatActivity(), OnBoardingStatusListener {

    var boardingAdapter: OnBoardingAdapter? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboard)

        // The !! throws at once if the layout lacks this view.
        val boardingPager = findViewById<ViewPager>(R.id.vpOnBoarding)!!
        boardingAdapter = OnBoardingAdapter(supportFragmentManager)
        val pageIndicatorView = findViewById<TabLayout>(R.id.tabIndicator)!!

        boardingPager.adapter = boardingAdapter
        // Passing true as the second argument makes the tabs refresh whenever the pager's adapter
        // data changes.
        pageIndicatorView.setupWithViewPager(boardingPager, true)

        // to know that the onboarding screen is pushed

        SharedPrefsUtil.setBoolean(this, "welcome_screen_shown_1", true)
    }

    override fun onBoardingCompleted() {

        if (CydeNixApplication.shouldShowPrivacyPolicyScreen()) {
            PrivacyPolicyActivity.start(this, true)
        } else {
            ContractActivity.start(this)
        }
        // Finishing after starting the next screen takes onboarding off the back stack, so Back
        // does not return to it.
        finish()
    }
}
