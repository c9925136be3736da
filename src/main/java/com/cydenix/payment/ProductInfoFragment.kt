/*
 * Shows the offer held in the shared payment view model: its summary text, coverage, product
 * links, an optional pricing change note, the contract period and the price. onViewCreated
 * observes selectedOffer and fills the views on each non-null emission. It then passes the offer's
 * price list to setMonthLayout, which stores the first price as the user's offer and calls
 * setPricingInfo to show its tax and gross price. The continue button reads that stored price back
 * and moves the view model to the next page only once a price is set.
 */
package com.cydenix.payment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.cydenix.activities.BasicActivity
import com.cydenix.payment.model.Price
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.util.ParserUtil
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentProductInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class ProductInfoFragment : Hilt_ProductInfoFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity that gets PaymentViewModel
     * this way shares the same instance and its selected offer.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductInfoBinding
    override fun getTitle(): String {
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductInfoBinding.inflate(inflater, container, false)
        // Glide is bound to the root view, so these image loads follow that view's lifecycle.
        Glide.with(binding.root).load(R.drawable.ic_info_offer)
            .into(binding.layProductDescription.image)
        Glide.with(binding.root).load(R.drawable.ic_offer_coverage).into(binding.layCoverage.image)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActions()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null offer
        // leaves every view as it was.
        paymentViewModel.selectedOffer.observe(viewLifecycleOwner) { offerResponse ->
            if (offerResponse != null) {
                if (offerResponse.documents != null && offerResponse.documents.summaryTittleText != null) {
                    binding.txtAdvertText.text = offerResponse.documents.summaryTittleText
                } else {
                    binding.txtAdvertText.text = getString(R.string.payment_summary_title)
                }
                binding.layCoverage.txtContent.text = offerResponse.documents?.coverage
                binding.layProductDescription.txtContent.text =
                    offerResponse.documents?.productOfferDescription
                // The links text is reset from the resource on each emission before any link is
                // added through ParserUtil.
                binding.txtProductLinks.text = getString(R.string.productInfoLinks)

                if (offerResponse.documents?.generalInsuranceConditionsUrl != null) {
                    ParserUtil.addLinks(
                        binding.txtProductLinks,
                        getString(R.string.generalInsuranceConditions),
                        offerResponse.documents.generalInsuranceConditionsUrl
                    )
                }

                if (offerResponse.documents?.productInformationUrl != null) {
                    ParserUtil.addLinks(
                        binding.txtProductLinks,
                        getString(R.string.productInformation),
                        offerResponse.documents.productInformationUrl
                    )
                }

                // The note is filled and made visible only when the offer carries pricing change
                // info.
                offerResponse.documents?.pricingChangeInfo?.let {
                    binding.txtPricingInfoChange.text =
                        String.format(getString(R.string.text_with_asterisk), it)
                    binding.txtPricingInfoChange.visibility = View.VISIBLE
                }

                setMonthLayout(offerResponse.offers)
            }
        }
        binding.layCoverage.txtInfoTitle.text = getString(R.string.offerCoverTitle)
        binding.layProductDescription.txtInfoTitle.text = getString(R.string.productTitle)
    }

    private fun setActions() {
        // Without a stored price, a click only shows a red snackbar and stays on this page.
        binding.btnContinue.setOnClickListener {
            // Check if period is selected
            if (paymentViewModel.userSelectedOffer.price == null) {
                (activity as BasicActivity).showSnackBar(
                    binding.clProductInfo, "Select contract duration period", Color.RED, null, null
                )
                return@setOnClickListener
            }
            paymentViewModel.nextPage()
        }
    }

    fun setPricingInfo(offerPrice: Price) {
        // Tax text is written only for a positive risk tax, and otherwise the layout's own text
        // stays. Both percentages use the default locale's number format, so 19.5 reads "19.5" in
        // an English locale and "19,5" in a German one.
        if (offerPrice.riskTaxPercentage > 0.0) {
            binding.txtTaxInfo.text = String.format(
                resources.getString(R.string.offerTaxInfoSpain),
                NumberFormat.getInstance().format(offerPrice.taxPercentage),
                NumberFormat.getInstance().format(offerPrice.riskTaxPercentage)
            )
        }
        // The gross price is formatted for Locale.GERMANY, whatever the device locale is.
        val priceGross =
            ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, offerPrice.grossPrice, false)
        binding.txtTotalPrice.text =
            String.format(getString(R.string.text_with_asterisk_at_end), priceGross)
    }

    @SuppressLint("SetTextI18n")
    fun setMonthLayout(priceList: List<Price>?) {
        // A null or empty list leaves the period and price untouched, and only the first entry is
        // ever used.
        if (priceList != null && priceList.isNotEmpty()) {
            paymentViewModel.setUserOffer(priceList[0])
            val month = priceList[0].period
            // The quantity is the period, so the singular or plural form matches it: period 12
            // gives "12 " followed by the plural word.
            val monthText = resources.getQuantityString(R.plurals.months_plural, month)
            val stringDate = "$month $monthText"
            binding.offerPeriod.text = stringDate
            // Reads the price back from the view model after setUserOffer; if it is still null,
            // the !! throws a NullPointerException.
            setPricingInfo(paymentViewModel.userSelectedOffer.price!!)
        }
    }
}
