/*
 * Shows a help screen that reports when the privacy policy was accepted and opens the privacy
 * policy screen when its row is tapped. onCreateView inflates the layout and caches two views in
 * fields. It then calls setData, which fills the date text from the injected PrivacyPolicyDate,
 * and setActions, which makes this fragment the row's click listener. onClick pushes a
 * PrivacyPolicyFragment through the host BasicActivity, which onAttach requires.
 */
package com.cydenix.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydenix.activities.BasicActivity
import com.cydenix.common.PrivacyPolicyDate
import com.cydenix.util.DateFormatter
import com.cydenix.wms.mobile.clientapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects privacyPolicyDate when the fragment attaches, before onCreateView reads it.
 */
@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment(), View.OnClickListener {

    @Inject
    lateinit var privacyPolicyDate: PrivacyPolicyDate

    var privacyHolderView: View? = null
    var txtPrivacyAcceptedDate: TextView? = null

    override fun getTitle(): String = getString(R.string.HelpFragmentName)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing at attach keeps the BasicActivity cast in onClick from failing later.
        if (activity !is BasicActivity) {
            throw ClassCastException("Fragment can be attached only to basic activity...")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_help, container, false)

        privacyHolderView = view.findViewById(R.id.viewPrivacy)
        txtPrivacyAcceptedDate = view.findViewById(R.id.txtPrivacyHelpDateAccepted)

        // Must follow the findViewById calls, because setData and setActions dereference the
        // cached views with !!.
        setData()
        setActions()

        return view
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewPrivacy -> {
                // Skips navigation when the fragment is detached or the host activity is
                // finishing.
                if (activity != null && !requireActivity().isFinishing) {
                    (requireActivity() as BasicActivity).replaceFragmentAndPushInBackStack(
                        PrivacyPolicyFragment.newInstance(false, true)
                    )
                }
            }
        }
    }

    fun setData() {
        val date: String = DateFormatter.returnRightDateString(privacyPolicyDate.dateInMillis)
        // An empty formatted date shows NotAvailable; otherwise the Accepted label is prefixed to
        // the date.
        if (date.isEmpty()) txtPrivacyAcceptedDate!!.text = getString(R.string.NotAvailable)
        else txtPrivacyAcceptedDate!!.text = getString(R.string.Accepted) + date
    }

    fun setActions() {
        privacyHolderView!!.setOnClickListener(this)
    }

}
