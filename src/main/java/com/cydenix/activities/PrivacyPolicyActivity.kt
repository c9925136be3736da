/*
 * Hosts the privacy-policy screen and switches between the policy fragment and a no-connection
 * fragment as the network state changes. start puts a boolean under "policy_updated". onCreate
 * reads it into isUpdateNeeded, and onNetworkStatusChanged reuses that value when it rebuilds the
 * policy fragment after a reconnect. The base class's addFragment places every fragment into the
 * container that getFragmentContainerId returns.
 */
package com.cydenix.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydenix.fragments.NoConnectionFragment
import com.cydenix.fragments.PrivacyPolicyFragment
import com.cydenix.wms.mobile.clientapp.R
import timber.log.Timber

class PrivacyPolicyActivity : BasicActivity() {

    /**
     * Set only from the launch extras in onCreate; it is read again on every reconnect to build
     * the replacement fragment.
     */
    var isUpdateNeeded: Boolean = false

    companion object {
        fun start(context: Context, policyUpdatedRequired: Boolean) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("policy_updated", policyUpdatedRequired)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()

        val bundle = this.intent.extras
        // Without extras isUpdateNeeded stays false. A recreated screen keeps its restored fragment.
        if (bundle != null) {
            isUpdateNeeded = bundle.getBoolean("policy_updated")
            if (savedInstanceState != null) return
            // The two flags are opposites when extras exist: an update launch gives (true, false),
            // and any other launch gives (false, true).
            if (isUpdateNeeded) {
                addFragment(PrivacyPolicyFragment.newInstance(true, false))
            } else {
                addFragment(PrivacyPolicyFragment.newInstance(false, true))
            }
        } else if (savedInstanceState == null) {
            // With no extras isUpdateNeeded is still false here, so this gives (false, false),
            // unlike the (false, true) case above.
            addFragment(PrivacyPolicyFragment.newInstance(isUpdateNeeded, false))
        }

    }

    override fun getFragmentContainerId(): Int {
        return R.id.idFragmentContainer
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Privacy activity destroyed")
    }

    /**
     * Reconnecting replaces the no-connection screen with a fresh policy fragment with the second
     * flag false, whatever the launch extras were.
     */
    override fun onNetworkStatusChanged(connectionState: Boolean) {
        if (connectionState) {
            // The return inside apply exits onNetworkStatusChanged itself, so a reconnect while
            // some other fragment is on top adds nothing.
            getCurrentFragment().apply { if (this !is NoConnectionFragment) return; finishFragment(this) }
            addFragment(PrivacyPolicyFragment.newInstance(this.isUpdateNeeded, false))
        } else {
            // Keeps a second no-connection fragment from being stacked when the device is already
            // offline.
            getCurrentFragment().apply { if (this is NoConnectionFragment) return }
            addFragment(NoConnectionFragment())
        }
    }

}
