/*
 * Shows the payment step for the offer the user picked and lets them choose how to pay. The view
 * is inflated in onCreateView, and then three steps run in a fixed order. setData fetches the
 * activity-scoped PaymentViewModel and fills in the price. setPaymentOptions trims the radio
 * buttons to the methods offered. setActions wires the listeners. That order matters because only
 * setData assigns paymentViewModel, and the later steps dereference it with !!. Radio selections
 * go straight to the shared view model, and the continue button only starts payment once a method
 * is checked.
 */
package com.cydenix.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.cydenix.fragments.BasicFragment
import com.cydenix.payment.api.PaymentMethod
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.util.AnimationUtils
import com.cydenix.util.ParserUtil
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentPaymentBinding
import java.text.NumberFormat
import java.util.Locale

class PaymentFragment : BasicFragment(), View.OnClickListener {

    @JvmField
    var paymentViewModel: PaymentViewModel? = null
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaymentBinding;

    override fun getTitle() = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        setData()
        setPaymentOptions()
        setActions()
        return binding.root
    }

    private fun setData() {
        // Scoping to the activity rather than the fragment shares one view model instance with the
        // other fragments that use the same activity.
        paymentViewModel = ViewModelProvider(activity!!).get(PaymentViewModel::class.java)
        val userSelectedOffer = paymentViewModel!!.userSelectedOffer
        var price: Double = userSelectedOffer.price.grossPrice
        if (userSelectedOffer.isMonthly) {
            // Monthly offers show a twelfth of the yearly gross, so a gross price of 120.0 is
            // shown as 10.0.
            price /= 12
        }
        val taxPercentage = userSelectedOffer.price.riskTaxPercentage
        // When riskTaxPercentage is zero or below, the tooltip text is not set here and keeps
        // whatever text the layout gives it.
        if (taxPercentage > 0) {
            binding.txtTooltipPrice.text = String.format(resources.getString(R.string.offerTaxInfoSpain),
                    NumberFormat.getInstance().format(userSelectedOffer.price.taxPercentage),
                    NumberFormat.getInstance().format(userSelectedOffer.price.riskTaxPercentage))
        }
        binding.txtPrice.text = getString(R.string.finalPrice, ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, price, false))
    }

    fun setPaymentOptions() {
        // Throws if the view model has no heidelPayment yet, so it must be filled before this
        // fragment is created.
        val heidelPayment = paymentViewModel!!.heidelPayment!!
        val paymentMethodList = heidelPayment.paymentMethodList
        // Drop the radio buttons of payment methods that are not offered
        val containsGiropay = paymentMethodList.contains(PaymentMethod.Giropay)
        // Card and direct-debit buttons are never removed here, so at least those two choices
        // always remain.
        if (!containsGiropay) {
            // Removed by view, not by position: positions shift after each removal.
            binding.radioGroupPayment.removeView(binding.radioGiroPay)
            binding.radioGroupPayment.forceLayout()
        }
        val containsSofort = paymentMethodList.contains(PaymentMethod.Sofort)
        if (!containsSofort) {
            // The Sofort method is shown on the radioKlarna button, matching the mapping in
            // setActions.
            binding.radioGroupPayment.removeView(binding.radioKlarna)
            binding.radioGroupPayment.forceLayout()
        }
        val containsPayPal = paymentMethodList.contains(PaymentMethod.Paypal)
        if (!containsPayPal) {
            binding.radioGroupPayment.removeView(binding.radioPayPal)
            binding.radioGroupPayment.forceLayout()
        }
    }

    private fun setActions() {
        binding.btnContinue.setOnClickListener { view: View? ->
            if (validateUserInput()) {
                paymentViewModel!!.proceedWithPayment()
            }
        }
        binding.radioGroupPayment.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            when (radioGroup.checkedRadioButtonId) {
                R.id.radioCard -> paymentViewModel!!.setSelectedPaymentMethod(PaymentMethod.Card)
                R.id.radioGiroPay -> paymentViewModel!!.setSelectedPaymentMethod(PaymentMethod.Giropay)
                R.id.radioKlarna -> paymentViewModel!!.setSelectedPaymentMethod(PaymentMethod.Sofort)
                R.id.radioPayPal -> paymentViewModel!!.setSelectedPaymentMethod(PaymentMethod.Paypal)
                R.id.radioUnzerDirectDebit -> paymentViewModel!!.setSelectedPaymentMethod(PaymentMethod.SepaDirectDebit)
            }
        }
        binding.imgPrice.setOnClickListener(this)
        binding.txtTooltipPrice.setOnClickListener(this)
    }

    fun validateUserInput(): Boolean {
        var valid = true
        // -1 is the id RadioGroup reports when no button is checked.
        if (binding.radioGroupPayment.checkedRadioButtonId == -1) {
            valid = false
            binding.txtErrorPaymentType.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the error's space in the layout, so the screen does
            // not shift when it toggles.
            binding.txtErrorPaymentType.visibility = View.INVISIBLE
        }
        return valid
    }

    override fun onClick(view: View) {
        if (view.id == R.id.txtTooltipPrice || view.id == R.id.imgPrice) {
            // The price icon and the tooltip itself both toggle the tooltip. Showing it also runs
            // AnimationUtils.animateAlpha on it.
            if (binding.txtTooltipPrice.visibility == View.VISIBLE) {
                binding.txtTooltipPrice.visibility = View.INVISIBLE
            } else {
                binding.txtTooltipPrice.visibility = View.VISIBLE
                AnimationUtils.animateAlpha(binding.txtTooltipPrice, 200, 0, false)
            }
        }
    }
}
