/*
 * Shows the outcome of a contract activation passed in as a serialized OfferActivation, and lets
 * the user leave or download the contract document. onCreate reads the argument, and onCreateView
 * then inflates the binding and renders the status. It also points a fragment-scoped
 * ContractDetailViewModel at the new contract number and watches it for the document URL. The
 * buttons are wired last. Status rendering also flags the activity-scoped
 * ContractActivationViewModel, so the flag is raised each time the view is created.
 */
package com.cydenix.payment

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.cydenix.activities.BasicActivity
import com.cydenix.fragments.PaymentActivationFeedbackFragment
import com.cydenix.payment.model.ActivationStatus
import com.cydenix.persistance.entities.OfferActivation
import com.cydenix.util.AnimationUtils
import com.cydenix.util.URLConstants
import com.cydenix.viewModels.ContractActivationViewModel
import com.cydenix.viewModels.ContractDetailViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentActivateContractBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ActivateContractFragment : Hilt_ActivateContractFragment() {
    lateinit var binding: FragmentActivateContractBinding
    var contractViewModel: ContractDetailViewModel? = null
    lateinit var offerActivation: OfferActivation
    val contractActivationViewModel by activityViewModels<ContractActivationViewModel>()
    /**
     * Stays empty until the contract LiveData emits a non-null value. A download tapped before
     * that does nothing.
     */
    var activatedContractUrl: String = ""

    companion object {
        const val OFFER_DETAILS = "offer_details"
        /**
         * The only shown way to supply the argument. onCreate casts it without a null check, so
         * creating the fragment without it throws.
         */
        fun newInstance(offerActivation: OfferActivation) =
            ActivateContractFragment().apply {
                val data = Bundle()
                data.putSerializable(OFFER_DETAILS, offerActivation)
                arguments = data
            }
    }

    override fun getTitle(): String {
        return getString(R.string.ActivateContractFragmentTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recreated fragments read the same value again from their arguments bundle, so the offer
        // survives configuration changes.
        offerActivation = arguments?.getSerializable(OFFER_DETAILS) as OfferActivation
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivateContractBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes this model to the fragment, unlike the activity-scoped
        // activation model above.
        contractViewModel = ViewModelProvider(this)[ContractDetailViewModel::class.java]

        // setActivationStatus writes to binding, so it must run after inflate.
        setActivationStatus(offerActivation.status)
        contractViewModel?.setContractNumber(offerActivation.newContractNumber)
        // Null emissions are skipped, so an already captured URL is kept. A null documentUrl
        // becomes empty, which makes the download button do nothing.
        contractViewModel?.contract?.observe(viewLifecycleOwner) {
            it?.let {
                activatedContractUrl = it.documentUrl.orEmpty()
            }
        }
        setActions()
        return binding.root
    }

    private fun setActions() {
        binding.btnCLose.setOnClickListener {
            // Both branches close this screen. Only the failure branch then pushes the feedback
            // form in its place.
            if (offerActivation.status== ActivationStatus.SUCCESS) {
                (requireActivity() as BasicActivity).finishFragment(this)
            } else {
                // On failure, leave this screen and open the feedback form
                (requireActivity() as BasicActivity).finishFragment(this)
                (requireActivity() as BasicActivity).replaceFragmentAndPushInBackStack(
                    PaymentActivationFeedbackFragment.newInstance(
                        offerActivation
                    )
                )
            }
        }

        binding.btnDownloadDocument.setOnClickListener {
            if (activatedContractUrl.isEmpty()) return@setOnClickListener
            // The stored URL is passed through URLConstants to build the link handed to
            // DownloadManager.
            val documentUrl = URLConstants.generateStaticLink(
                "mobile",
                activatedContractUrl
            )
            downloadDocument(documentUrl)
        }
    }

    fun setActivationStatus(activated: ActivationStatus) {
        // Called from onCreateView, so returning from the back stack flags the same contract
        // number again.
        contractActivationViewModel.flagContractUserActionCompleted(offerActivation.newContractNumber)
        binding.btnCLose.visibility = View.VISIBLE
        if (activated == ActivationStatus.SUCCESS) {
            binding.lottieActivationStatus.setAnimation(R.raw.success)
            binding.txtStatusTitle.setText(R.string.contractActivationSuccessTitle)
            // A message supplied with the offer wins over the default string. Either one is
            // lowercased with the device locale.
            val msg = offerActivation.successActivationMessage ?: getString(R.string.activationSuccessMessage)
            binding.txtStatusMessage.text = msg.lowercase(Locale.getDefault())
            AnimationUtils.animateViewAccelerateScale(
                binding.txtStatusTitle,
                500,
                1,
                0,
                null
            )
            // Only this branch touches the download button, so on failure its visibility is
            // whatever the layout sets.
            binding.btnDownloadDocument.visibility = View.VISIBLE
        } else {
            AnimationUtils.animateViewAccelerateScale(
                binding.txtStatusTitle,
                500,
                1,
                0,
                null
            )
            binding.txtStatusTitle.setText(R.string.contractActivationFailedTitle)
            binding.txtStatusMessage.setText(R.string.contractActivationFailedMessage)
            binding.lottieActivationStatus.setAnimation(R.raw.error)
            // The relabelled close button matches its click handler, which opens the feedback form
            // on failure.
            binding.btnCLose.text = getString(R.string.contactUsButtonText)
        }
    }

    fun downloadDocument(url: String) {
        // Takes the text after the last slash, so ".../docs/abc123" gives "abc123.pdf". With no
        // slash, lastIndexOf returns -1 and the whole URL is used.
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val pdfFileName = "$fileName.pdf"
        val request = DownloadManager.Request(
            Uri.parse(url)
        )
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(pdfFileName)
            .setMimeType("application/pdf")
            .setAllowedOverRoaming(true)
            .setAllowedOverMetered(true)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                pdfFileName
            )
        val downloadManager = ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
        // If the DownloadManager service is unavailable, the call returns null and nothing is
        // enqueued, with no message to the user.
        downloadManager?.enqueue(request)
    }
}
