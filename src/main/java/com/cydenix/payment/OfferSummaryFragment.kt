/*
 * Shows a summary of the chosen payment offer: customer details, vehicle, mileage, gross price and
 * a terms text with document links. Data comes from an activity-scoped PaymentViewModel, so it
 * reflects what earlier pages stored there. The bindings are created in onCreateView before
 * setData attaches observers and click listeners that write to them. The user can only move
 * forward after ticking the terms checkbox, and going back calls previousPage.
 */
package com.cydenix.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.cydenix.payment.model.OfferResponse
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.util.ParserUtil
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentOfferSummaryBinding
import com.cydenix.wms.mobile.clientapp.databinding.LayUserSmallBinding
import com.cydenix.wms.mobile.clientapp.databinding.LayVehicleSmallBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class OfferSummaryFragment : Hilt_OfferSummaryFragment(){

    override fun getTitle() = ""
    lateinit var binding: FragmentOfferSummaryBinding
    lateinit var userSmallBinding: LayUserSmallBinding
    lateinit var vehicleSmallBinding: LayVehicleSmallBinding
    /**
     * Scoped to the activity, so this fragment reads and changes the same payment state as the
     * other payment pages.
     */
    private val paymentViewModel by activityViewModels<PaymentViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfferSummaryBinding.inflate(inflater, container, false)
        // Both small layouts are bound against the fragment root, so their views must be part of
        // the fragment layout.
        userSmallBinding = LayUserSmallBinding.bind(binding.root)
        vehicleSmallBinding = LayVehicleSmallBinding.bind(binding.root)
        setData()
        return binding.root
    }

    private fun setData() {

        // A null customer leaves the user fields as they were.
        paymentViewModel.getCustomer().observe(viewLifecycleOwner) {
            if (it != null) {
                userSmallBinding.txtUserName.text = it.fullName
                userSmallBinding.txtUserAddress.text = it.address
                userSmallBinding.txtUserMail.text = it.email
                // Only COMPANY replaces the name label; for any other gender the layout's own text
                // stays.
                if (it.gender==Gender.COMPANY) {
                    userSmallBinding.txtName.text = getString(R.string.genderCompany)
                }
            }

        }

        // A null vehicle skips the vehicle fields, but the terms text is still rebuilt on each
        // emission.
        paymentViewModel.selectedOffer.observe(viewLifecycleOwner)
        {offerResponse ->
            offerResponse.vehicle?.let {
                vehicleSmallBinding.txtCarMakeValue.text =
                    String.format("%s %s", it.manufacturer, it.model)
                vehicleSmallBinding.txtVinNumberValue.text = it.identificationNumber
            }
            setTermsAndConditionText(offerResponse)
        }

        // Read once when the view is created, giving the mileage followed by the unit string.
        paymentViewModel.getOfferRequestMileage()?.let {
            vehicleSmallBinding.txtMileageValue.text = String.format(
                "%s %s", paymentViewModel.getOfferRequestMileage(), getString(
                    R.string.General_MileageUnit
                )
           )
        }
        binding.btnDownloadOffer.setOnClickListener {
            // The checkbox gates navigation: the error is cleared and the monthly flag is set to
            // false before nextPage is called.
            if (binding.cbAcceptTerms.isChecked) {
                binding.cbAcceptTerms.error = null
                paymentViewModel.setUserOfferMonthly(false)
                paymentViewModel.nextPage()
            } else
                binding.cbAcceptTerms.error = getString(R.string.userAgreeWithConditions)

        }
        binding.btnChangeData.setOnClickListener {
            paymentViewModel.previousPage()
        }
        // The gross price is formatted with the German locale whatever the device locale is.
        paymentViewModel.userSelectedOffer?.let {offer->
            binding.txtProductInfo.text = getString(R.string.offerSummary,
                ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, offer.price.grossPrice, false))
        }

                binding.cbAcceptEmail.setText(R.string.userSubcribtionText)
        // Any toggle clears the error shown by a rejected download tap.
        binding.cbAcceptTerms.setOnCheckedChangeListener { _, _ ->binding.cbAcceptTerms.error=null }
        }

    fun setTermsAndConditionText(offerResponse: OfferResponse?) {
        // Resetting to the base string first means each call starts from the same text before
        // links are added.
        binding.txtTerms.text = getString(R.string.userAcceptanceOfTermsAndConditions)
        // Each document link is added only when its URL is non-empty, in a fixed order: insurance
        // conditions, product information, cancellation policy, data protection.
        offerResponse?.takeIf { it.documents != null }?.let {
            if (!offerResponse.documents.generalInsuranceConditionsUrl.isNullOrEmpty()) {
                ParserUtil.addLinks(
                    binding.txtTerms, getString(R.string.generalInsuranceConditions),
                    offerResponse.documents.generalInsuranceConditionsUrl
                )
            }
            if (!offerResponse.documents.productInformationUrl.isNullOrEmpty()) {
                ParserUtil.addLinks(
                    binding.txtTerms, getString(R.string.productInformation),
                    offerResponse.documents.productInformationUrl
                )
            }
            if (!offerResponse.documents.cancelationPolicyUrl.isNullOrEmpty()) {
                ParserUtil.addLinks(
                    binding.txtTerms, getString(R.string.cancelationPolicy),
                    offerResponse.documents.cancelationPolicyUrl
                )
            }
            if (!offerResponse.documents.dataProtectionRegulationUrl.isNullOrEmpty()) {
                ParserUtil.addLinks(
                    binding.txtTerms, getString(R.string.dataProtectionRegulation),
                    offerResponse.documents.dataProtectionRegulationUrl
                )
            }
        }
    }

}
