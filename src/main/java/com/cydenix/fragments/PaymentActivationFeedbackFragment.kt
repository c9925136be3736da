/*
 * Collects a name, email, telephone and message as feedback on an offer activation, and sends them
 * through SubmitFeedbackViewModel. Each text field pushes its text into the view model on every
 * change. The submit button asks the view model to validate, and three validation LiveData streams
 * set or clear the field errors. When validateUserInputLiveData reports valid input, the fragment
 * starts a submission and shows progress, success or error from its status. After success, the
 * view model's success stream sets isFeedbackSentSuccessfully, and from then on the same button
 * closes the screen.
 */
package com.cydenix.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.cydenix.application.CydeNixApplication
import com.cydenix.persistance.entities.OfferActivation
import com.cydenix.viewModels.Status
import com.cydenix.viewModels.SubmitFeedbackViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentPaymentActivationFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The suppression covers the deprecated getSerializable and onBackPressed calls used below.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class PaymentActivationFeedbackFragment : Hilt_PaymentActivationFeedbackFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaymentActivationFeedbackBinding
    /**
     * Filled from the fragment arguments in onCreate, before super.onCreate runs.
     */
    lateinit var offerActivation: OfferActivation

    override fun getTitle(): String {
        return getString(R.string.contractActivationFragmentTitle)
    }

    /**
     * A single view model instance receives all the field text and feeds every observer registered
     * in initViews and initViewModel.
     */
    val submitFeedbackViewModel: SubmitFeedbackViewModel by viewModels()
    /**
     * Stays false until isFeedbackSuccess emits, and decides what the submit button does.
     */
    var isFeedbackSentSuccessfully: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Uses attachToRoot false because the fragment returns the root itself. initViews and
        // initViewModel then register watchers and observers against this binding.
        binding =
            FragmentPaymentActivationFeedbackBinding.inflate(inflater, container, false)
        initViews()
        initViewModel()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The non-null cast throws if the fragment was created without an OFFER_KEY argument, so
        // create it through newInstance.
        offerActivation = arguments?.getSerializable(OFFER_KEY) as OfferActivation
        super.onCreate(savedInstanceState)
    }

    fun initViews() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every keystroke, so the view model always holds the current text; a null
            // CharSequence is passed on as null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                submitFeedbackViewModel.setEmail(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                submitFeedbackViewModel.setMessage(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etTelephone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                submitFeedbackViewModel.setTelephone(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                submitFeedbackViewModel.setName(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // One button has two roles: before success it triggers validation, and after success it
        // navigates back.
        binding.btnSubmitFeedback.setOnClickListener {
            if (isFeedbackSentSuccessfully) {
                requireActivity().onBackPressed()
            } else {
                // Only starts validation. The submission itself starts in the
                // validateUserInputLiveData observer in initViewModel.
                submitFeedbackViewModel.validateInput()
            }
        }

        // A true value clears the field error; false shows the name hint string as the error text.
        submitFeedbackViewModel.nameInputValidationLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.etName.error = null
            } else {
                binding.etName.error = getString(R.string.nameHint)
            }
        }
        submitFeedbackViewModel.emailInputValidationLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.etEmail.error = null
            } else {
                binding.etEmail.error = getString(R.string.errorEmail)
            }
        }
        submitFeedbackViewModel.feedbackMessageValidationLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.etMessage.error = null
            } else {
                binding.etMessage.error = getString(R.string.errorNoValue)
            }
        }
    }

    fun initViewModel() {
        // Sets the feedback type before any submission can run.
        submitFeedbackViewModel.setFeedbackType(0)

        // Each valid emission calls submitFeedback again and attaches a new observer to the
        // LiveData it returns. It passes the application locale and null as the second argument.
        submitFeedbackViewModel.validateUserInputLiveData().observe(viewLifecycleOwner) { valid ->
            if (valid) {
                submitFeedbackViewModel
                    .submitFeedback(CydeNixApplication.getLocale(), null)
                    .observe(viewLifecycleOwner) {
                        when (it.status) {
                            Status.SUCCESS -> {
                                // Both SUCCESS and ERROR hide the progress bar and re-enable the
                                // button, undoing LOADING, which disables the button to block
                                // repeat submissions.
                                binding.progressBarFeedback.visibility = View.GONE
                                binding.btnSubmitFeedback.isEnabled = true

                                submitFeedbackViewModel.setFeedbackSuccess()
                                showSuccessLayout()
                            }

                            Status.ERROR -> {
                                binding.progressBarFeedback.visibility = View.GONE
                                binding.btnSubmitFeedback.isEnabled = true
                                // Falls back to fixed text when the message or its errorMessage is
                                // null.
                                Snackbar.make(
                                    binding.root,
                                    it.message?.errorMessage ?: "Error Sending feedback",
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }

                            Status.LOADING -> {
                                binding.progressBarFeedback.visibility = View.VISIBLE
                                binding.btnSubmitFeedback.isEnabled = false
                            }

                            else -> {}
                        }
                    }
            }
        }

        // Any emission sets the flag, whatever value it carries.
        submitFeedbackViewModel.isFeedbackSuccess().observe(viewLifecycleOwner) {
            isFeedbackSentSuccessfully = true
        }
    }

    /**
     * Lays the success views over the form and relabels the button as close. This pairs with
     * isFeedbackSentSuccessfully so that the next click goes back.
     */
    fun showSuccessLayout() {
        hideKeyboard()

        binding.successViewBackground.visibility = View.VISIBLE
        binding.imgSuccessFeedback.visibility = View.VISIBLE
        binding.txtFeedbackSuccessMessage.visibility = View.VISIBLE
        binding.btnSubmitFeedback.setText(R.string.btnClose)
    }

    companion object {
        /**
         * The one key used by both newInstance and onCreate.
         */
        val OFFER_KEY = "offer_activation"
        /**
         * Puts the offer into the arguments Bundle so that onCreate can read it back.
         */
        fun newInstance(offer: OfferActivation):
                PaymentActivationFeedbackFragment {
            val args = Bundle()
            args.putSerializable(OFFER_KEY, offer)
            val fragment = PaymentActivationFeedbackFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
