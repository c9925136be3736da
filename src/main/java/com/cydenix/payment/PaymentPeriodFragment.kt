/*
 * Shows the payment period and price for the offer held in a view model shared at activity scope,
 * and moves the flow on once a period is chosen. onCreateView inflates the binding, fills in
 * prices and tax tooltips, attaches listeners and then hides the monthly option, which detaches
 * the monthly listeners again. Checking a period button writes the monthly flag to the view model,
 * and tapping a price label toggles its tooltip. Continue calls nextPage only when a period is
 * checked.
 */
package com.cydenix.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.cydenix.fragments.BasicFragment
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.util.AnimationUtils
import com.cydenix.util.ParserUtil
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentOfferPeriodBinding
import com.cydenix.wms.mobile.clientapp.databinding.LayoutPricePeriodBinding
import java.text.NumberFormat
import java.util.Locale

class PaymentPeriodFragment : BasicFragment(),
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * The price layout nested inside binding. It is set in onCreateView and used by every other
     * method, so none of them may run before it is set.
     */
    private lateinit var bindingPrice: LayoutPricePeriodBinding
    lateinit var binding: FragmentOfferPeriodBinding

    private var paymentViewModel: PaymentViewModel? = null

    // Inflate the layout for this fragment
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfferPeriodBinding.inflate(inflater, container, false)
        bindingPrice = binding.priceLayout
        setData()
        setActions()
        // Must run after setActions, because it clears the monthly listeners that setActions
        // attaches. In the other order the hidden monthly views would stay clickable.
        hideMonthlyPayment()
        return binding.root
    }

    private fun setData() {
        // Scoped to the activity, so this is the same instance that the activity's other fragments
        // get.
        paymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)
        val offer = paymentViewModel!!.userSelectedOffer

        // Offer Price Layout
        val locale = Locale.GERMANY
        // The monthly figure is the gross price divided by 12, so a gross of 1200 shows 100. It is
        // filled in even though hideMonthlyPayment hides it.
        bindingPrice.txtMonthly.text =
                ParserUtil.getValueWithCurrencySymbol(locale, offer.price.grossPrice / 12, false)
        bindingPrice.txtOnePayment.text =
                ParserUtil.getValueWithCurrencySymbol(locale, offer.price.grossPrice, false)
        // The tooltip text is replaced only when a risk tax applies. Otherwise both tooltips keep
        // the text from the layout.
        if (offer.price.riskTaxPercentage > 0) {
            val taxPrecentage = String.format(
                    resources.getString(R.string.offerTaxInfoSpain),
                    NumberFormat.getInstance().format(offer.price.taxPercentage),
                    NumberFormat.getInstance().format(offer.price.riskTaxPercentage)
            )
            bindingPrice.txtTooltipMonthly.text = taxPrecentage
            bindingPrice.txtTooltipOneTime.text = taxPrecentage
        }

        // The observer follows the view lifecycle, so it stops when the view is destroyed. The
        // pricing-change note appears only when that text is non-null, and this code never hides
        // it again.
        paymentViewModel?.selectedOffer?.observe(viewLifecycleOwner) { it ->
            it.documents?.pricingChangeInfo?.let { pricingInfo ->
                bindingPrice.txtPricingInfoChange.text = pricingInfo
                bindingPrice.txtPricingInfoChange.visibility = View.VISIBLE
            }
        }
    }

    fun hideMonthlyPayment() {
        // Price layout - hide the monthly payment option
        bindingPrice.btnMonthly.visibility = View.GONE
        // The button is GONE and frees its space, while the label, icon and tooltip are INVISIBLE
        // and keep theirs.
        bindingPrice.txtMonthly.visibility = View.INVISIBLE
        bindingPrice.txtTooltipMonthly.visibility = View.INVISIBLE
        bindingPrice.imgMonthly.visibility = View.INVISIBLE
        // With these listeners cleared, the hidden views cannot toggle tooltips or set the monthly
        // flag.
        bindingPrice.txtMonthly.setOnClickListener(null)
        bindingPrice.imgMonthly.setOnClickListener(null)
        bindingPrice.btnMonthly.setOnCheckedChangeListener(null)
        bindingPrice.txtTooltipMonthly.setOnClickListener(null)
    }

    private fun setActions() {

        // Price layout
        bindingPrice.btnMonthly.setOnCheckedChangeListener(this)
        bindingPrice.btnOnePayment.setOnCheckedChangeListener(this)

        binding.btnContinue.setOnClickListener {
            // When no period is checked, validation shows the error text and nextPage is not
            // called.
            if (validateUserInput()) {
                paymentViewModel!!.nextPage()
            }
        }

        // Hide/show tooltips
        bindingPrice.txtMonthly.setOnClickListener(this)
        bindingPrice.txtOnePayment.setOnClickListener(this)
        bindingPrice.imgOnePayment.setOnClickListener(this)
        bindingPrice.imgMonthly.setOnClickListener(this)
        bindingPrice.txtTooltipMonthly.setOnClickListener(this)
        bindingPrice.txtTooltipOneTime.setOnClickListener(this)
    }


    /**
     * At most one tooltip is visible at a time. Tapping a price label or icon toggles its own
     * tooltip and hides the other one, and tapping either tooltip hides both.
     */
    override fun onClick(view: View) {

        // Toggle the one-time tooltip and hide the monthly one
        if (view.id == R.id.txtOnePayment || view.id == R.id.imgOnePayment) {
            bindingPrice.txtTooltipMonthly.visibility = View.INVISIBLE
            if (bindingPrice.txtTooltipOneTime.visibility == View.VISIBLE) {
                bindingPrice.txtTooltipOneTime.visibility = View.INVISIBLE
            } else {
                bindingPrice.txtTooltipOneTime.visibility = View.VISIBLE
                // The fade runs only when a tooltip is shown. Hiding it is immediate.
                AnimationUtils.animateAlpha(bindingPrice.txtTooltipOneTime, 200, 0, false)
            }
        }

        if (view.id == R.id.txtMonthly || view.id == R.id.imgMonthly) {
            bindingPrice.txtTooltipOneTime.visibility = View.INVISIBLE
            if (bindingPrice.txtTooltipMonthly.visibility == View.VISIBLE) {
                bindingPrice.txtTooltipMonthly.visibility = View.INVISIBLE
            } else {
                bindingPrice.txtTooltipMonthly.visibility = View.VISIBLE
                AnimationUtils.animateAlpha(bindingPrice.txtTooltipMonthly, 200, 0, false)
            }
        }

        if (view.id == R.id.txtTooltipOneTime || view.id == R.id.txtTooltipMonthly) {
            bindingPrice.txtTooltipOneTime.visibility = View.INVISIBLE
            bindingPrice.txtTooltipMonthly.visibility = View.INVISIBLE
        }
    }

    /**
     * Keeps the two buttons mutually exclusive. Unchecking the other button calls this method
     * again with checked false, which matches neither branch, so it does not loop or write the
     * flag twice.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        if (compoundButton.id == R.id.btnMonthly && checked) {
            bindingPrice.btnOnePayment.isChecked = false

            paymentViewModel!!.setUserOfferMonthly(true)
        } else if (compoundButton.id == R.id.btnOnePayment && checked) {
            bindingPrice.btnMonthly.isChecked = false
            paymentViewModel!!.setUserOfferMonthly(false)
        }
    }

    /**
     * Sets the error text's visibility as a side effect, so each tap on continue updates it.
     */
    private fun validateUserInput(): Boolean {
        //Error field
        return if (bindingPrice.btnMonthly.isChecked || bindingPrice.btnOnePayment.isChecked) {
            binding.txtErrorPeriod.visibility = View.INVISIBLE
            true
        } else {
            binding.txtErrorPeriod.visibility = View.VISIBLE
            false
        }
    }

    override fun getTitle(): String {
        return ""
    }
}
