/*
 * Shows the push-notification settings fragment and closes once that fragment reports the user's
 * choice through PushSettingsInterface. start passes a "contract" boolean, which onCreate reads
 * into isFromContract. That flag becomes the fragment's argument and, in onPostCreate, decides the
 * toolbar title. onCreate writes "push_screen_shown" to shared preferences on every creation,
 * recreations included.
 */
package com.cydenix.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydenix.fragments.PushSettingsFragment
import com.cydenix.wms.mobile.clientapp.R
import com.yc.utils.common.SharedPrefsUtil

class PushSettingsActivity : BasicActivity(), PushSettingsFragment.PushSettingsInterface {

    companion object {
        fun start(ctx: Context, fromContract: Boolean) {
            val intent = Intent(ctx, PushSettingsActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("contract", fromContract)

            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    /**
     * Stays false unless the launch extras hold true under "contract".
     */
    var isFromContract: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        initToolbar()

        val bundle = this.intent.extras
        if (bundle != null) {
            isFromContract = bundle.getBoolean("contract", false)
        }

        // On recreation the restored fragment is kept, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(PushSettingsFragment.newInstance(isFromContract))
        }

        // to know that the push screen is pushed
        SharedPrefsUtil.setBoolean(this, "push_screen_shown", true)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The title is replaced only when the screen was opened from a contract, after the
        // fragment's own title is set.
        if (isFromContract) {
            setToolbarTitle(getString(R.string.ReadyScreen_Title))
        }
    }

    override fun getFragmentContainerId(): Int {
        return R.id.idFragmentContainer
    }


    /**
     * A denial and a grant end the same way here: the screen closes, and this class sets no
     * result.
     */
    override fun onPushDenied() {
        finish()
    }

    override fun onPushGranted() {
        finish()
    }

}
