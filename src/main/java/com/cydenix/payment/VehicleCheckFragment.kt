/*
 * Drives the vehicle-check step of a payment flow: the user enters mileage, agrees to terms and
 * presses continue to request offers from the activity-scoped PaymentViewModel. The click handler
 * and the offer LiveData observer split the work. A press with no stored offers calls getOffer,
 * and the observer then reacts to loading, error and success states by showing progress, reporting
 * errors or advancing the flow. A connected vehicle prefills and locks the mileage field.
 */
package com.cydenix.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.cydenix.fragments.BasicFragment
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.service.ErrorCodes
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentCheckVehicleBinding

class VehicleCheckFragment : BasicFragment() {

    lateinit var binding: FragmentCheckVehicleBinding
    /**
     * Set only by the checkbox listener and read by validateTermsCheckbox; each change is also
     * pushed to the view model.
     */
    private var hasUserAgreedWithTerms = false
    /**
     * Scoped to the activity, so offers, selection and page state are shared with the other
     * payment fragments.
     */
    private val paymentViewModel by activityViewModels<PaymentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated first because setActions and setObservers read binding immediately.
        binding = FragmentCheckVehicleBinding.inflate(inflater, container, false)
        setActions()
        setObservers()
        hideKeyboard()
        return binding.root
    }

    override fun getTitle(): String? = null

    override fun onResume() {
        super.onResume()

        // Clearing first keeps repeated resumes from stacking observers on the same view
        // lifecycle.
        paymentViewModel.selectedOffer.removeObservers(viewLifecycleOwner)
        paymentViewModel.selectedOffer.observe(viewLifecycleOwner) {
            // Any emitted selection locks the mileage field, so it can't be edited after an offer
            // is chosen.
            binding.edtKilometers.isEnabled = false
        }
    }

    private fun setActions() {
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.txtErrorTerms.visibility = View.GONE
                binding.txtErrorTerms.error = null
            }
            hasUserAgreedWithTerms = isChecked
            paymentViewModel.setUserAcceptedTermsViewModel(hasUserAgreedWithTerms)
        }

        // Request offers on first press; once offers are loaded, move on to the next page
        binding.btnContinue.setOnClickListener {
            // Short-circuit order matters: the terms error appears only once mileage is non-empty,
            // and getOffer runs only while no offers are stored, for example when offerResponse is
            // null or an empty list.
            if (validateMileageInput() && validateTermsCheckbox() && (paymentViewModel.offerResponse == null || paymentViewModel.offerResponse!!.isEmpty())) {
                hideKeyboard()
                paymentViewModel.getOffer(binding.edtKilometers.text.toString())
            } else if (paymentViewModel.offerResponse != null && paymentViewModel.offerResponse!!.isNotEmpty() && validateTermsCheckbox()) {
                paymentViewModel.nextPage()
            }
        }

        // A connected vehicle reports its own mileage, so the input is filled in and locked
        paymentViewModel.getDCConnectable().observe(viewLifecycleOwner) { dcConnectable ->
            val dcConnectedMileage = paymentViewModel.getDCConnectedMileage()
            // The sentinel value means the vehicle gave no reading, so the field stays editable.
            if (dcConnectable && dcConnectedMileage != paymentViewModel.DC_CONNECTED_MILEAGE_NOT_AVAILABLE) {
                binding.edtKilometers.isEnabled = false
                binding.edtKilometers.setText(dcConnectedMileage.toString())

                binding.txtStaticDocuments.text = getString(R.string.agreementAsTextRKVDCConnected)
            }
        }
    }

    fun validateTermsCheckbox(): Boolean {
        // Shows the terms error row only on failure; the checkbox listener hides it again when the
        // box is checked.
        if (!hasUserAgreedWithTerms) {
            binding.txtErrorTerms.visibility = View.VISIBLE
            binding.txtErrorTerms.error = ""
        }
        return hasUserAgreedWithTerms
    }

    fun validateMileageInput(): Boolean {
        // Only a completely empty field fails; any other text is accepted and sent to getOffer as
        // typed.
        if (binding.edtKilometers.text != null &&
            binding.edtKilometers.text.toString().isEmpty()
        ) {
            binding.edtKilometers.error = getString(R.string.inputCurrentKilometers)
            return false
        }
        binding.edtKilometers.error = null
        return true
    }

    fun setObservers() {
        paymentViewModel.getOfferMutableLiveData().observe(viewLifecycleOwner) { offerResponseResource ->
            when (offerResponseResource.status) {
                Status.ERROR -> {
                    // Forwards the server error's code and message; the non-null assertion assumes
                    // every error carries a message.
                    paymentViewModel.setOfferError(
                        offerResponseResource.message!!.errorCode,
                        offerResponseResource.message!!.errorMessage
                    )
                    binding.progressBar.visibility = View.GONE
                }

                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // Customer data is requested on every success, before the offer count decides
                    // where the flow goes.
                    paymentViewModel.getCustomerData()
                    hideKeyboard()

                    // More than one offer opens the selection page. A single insurable offer is
                    // chosen and the page advances at once. A null or empty list or a non-insurable
                    // offer is reported as error 3001.
                    if (offerResponseResource.data != null && offerResponseResource.data!!.size > 1) {
                        paymentViewModel.showOfferSelectionFragment()
                    } else {
                        if (offerResponseResource.data != null
                            && offerResponseResource.data!!.isNotEmpty()
                            && offerResponseResource.data!![0].insurable
                        ) {
                            paymentViewModel.selectOffer(offerResponseResource.data!![0])
                            paymentViewModel.nextPage()
                        } else {
                            paymentViewModel.setOfferError(
                                ErrorCodes.VEHICLE_NOT_INSURABLE,
                                getString(R.string.errorVehicleNotInsurable)
                            )
                        }
                    }
                }

                Status.LOADING -> {
                    // Stays visible until the next error or success emission hides it.
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }
}
