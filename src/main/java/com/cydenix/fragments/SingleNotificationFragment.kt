/*
 * Shows one notification passed in through the fragment arguments: its date, its message with
 * links made clickable, its seen state and, in some cases, a button to extend a contract.
 * newInstance stores the notification in the arguments, onCreate reads it back, onCreateView
 * inflates the binding, and onActivityCreated then calls setData to fill the views. If the
 * notification is unseen, setData asks NotificationControler to mark it and passes mCallback,
 * which reports the outcome in txtNotificationSeen. Pressing the extend button loads the contract
 * through ContractViewModel, opens PaymentActivity, and asks the host BasicActivity to finish this
 * fragment.
 */
package com.cydenix.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cydenix.activities.BasicActivity
import com.cydenix.logic.ApplicationController
import com.cydenix.logic.Callback
import com.cydenix.logic.NotificationControler
import com.cydenix.model.gcm.PushMessageType
import com.cydenix.payment.PaymentActivity
import com.cydenix.persistance.entities.Notification
import com.cydenix.util.DateFormatter
import com.cydenix.viewModels.ContractViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentNotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import retrofit2.Response

@AndroidEntryPoint
class SingleNotificationFragment : Hilt_SingleNotificationFragment() {
    /**
     * Assigned in onCreateView, and both setData and mCallback write to it, so neither may run
     * before the view exists.
     */
    lateinit var binding : FragmentNotificationBinding
    private val viewModel: ContractViewModel by viewModels()
    var mNotification: Notification? = null
    /**
     * Assigned in onAttach; the callback touches views only while this still returns an activity.
     */
    var basicActivityWeakReference: WeakReference<BasicActivity>? = null
    /**
     * Given to setSeenStatus for unseen notifications; success shows the seen text, while failure
     * and error show the same generic error message.
     */
    var mCallback: Callback? = object : Callback {
        override fun onSuccess() {
            if (basicActivityWeakReference!!.get() != null) {
                binding.txtNotificationSeen.visibility = View.VISIBLE
                binding.txtNotificationSeen.setText(R.string.txtSeenStatus)
            }
        }

        override fun onFailure() {
            if (basicActivityWeakReference!!.get() != null) {
                binding.txtNotificationSeen.visibility = View.VISIBLE
                binding.txtNotificationSeen.setText(R.string.GenericErrorMessage)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onError(response: Response<*>?) {
            if (basicActivityWeakReference!!.get() != null) {
                binding.txtNotificationSeen.visibility = View.VISIBLE
                binding.txtNotificationSeen.setText(R.string.GenericErrorMessage)
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are absent when the fragment is built without newInstance; mNotification then
        // stays null and setData leaves every view untouched.
        if (arguments != null) {
            mNotification = arguments!!.getSerializable(NOTIFICATION_BUNDLE_KEY) as Notification?
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already initialized here.
        setData()
    }

    override fun getTitle(): String {
        return getString(R.string.FragmentNotificationTitle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        basicActivityWeakReference = WeakReference(activity as BasicActivity?)
    }

    override fun onDetach() {
        super.onDetach()
        mCallback = null
    }

    fun setData() {
        // Extension needs a payment config that is both present and enabled.
        val isExtendEnable =
            ApplicationController.getInstance().appConfig.payment != null && ApplicationController.getInstance().appConfig.payment.isEnabled
        if (mNotification != null) {
            binding.txtNotificationDate.text = DateFormatter.timeStampToDateWithMonthOrHours(mNotification!!.dateSent.toLong())
            binding.txtNotificationMessage.text = mNotification!!.message
            Linkify.addLinks(binding.txtNotificationMessage, Linkify.ALL)
            // An already-seen notification only reveals the label with its layout text; otherwise
            // the controller is asked to mark it and mCallback sets the text.
            if (mNotification!!.seen!!) {
                binding.txtNotificationSeen.visibility = View.VISIBLE
            } else {
                NotificationControler.getInstance().setSeenStatus(mNotification, mCallback)
            }
            // Example: isExtension 1, payment enabled and type WARRANTY shows the button; a null
            // or 0 isExtension, disabled payment, or any other type hides it.
            if (mNotification!!.isExtension != null && mNotification!!.isExtension == 1 && isExtendEnable) {
                if (mNotification!!.pushMessageType === PushMessageType.WARRANTY) {
                    binding.buttonExtendContract.visibility = View.VISIBLE
                    binding.buttonExtendContract.setOnClickListener {
                        // The button is disabled before loading starts, so further taps cannot
                        // start another contract lookup or payment screen.
                        binding.buttonExtendContract.isEnabled = false
                        startPaymentActivity()
                    }
                } else {
                    binding.buttonExtendContract.visibility = View.GONE
                }
            } else {
                binding.buttonExtendContract.visibility = View.GONE
            }
        }
    }

    fun startPaymentActivity() {
        val contractId = mNotification!!.contractId
        // contractId is converted to Int for the lookup; the observer follows the view lifecycle,
        // ignores a null contract and runs again for every non-null value emitted.
        viewModel.getContract(contractId.toInt()).observe(viewLifecycleOwner) { contract ->
            if (contract != null) {
                PaymentActivity.startActivityForExtension(
                    activity,
                    contract.contractNumber,
                    contract.contractCode,
                    false,
                    false
                )
                if (basicActivityWeakReference != null) {
                    val basicActivity = basicActivityWeakReference!!.get()
                    // Once payment is launched, the host activity removes this fragment if it is
                    // still alive.
                    basicActivity?.finishFragment(this@SingleNotificationFragment)
                }
            }
        }
    }

    companion object {
        private const val NOTIFICATION_BUNDLE_KEY = "notification"
        /**
         * The notification is stored as Serializable under NOTIFICATION_BUNDLE_KEY, which is the
         * key onCreate reads back.
         */
        fun newInstance(notification: Notification?): SingleNotificationFragment {
            val args = Bundle()
            args.putSerializable(NOTIFICATION_BUNDLE_KEY, notification)
            val fragment = SingleNotificationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
