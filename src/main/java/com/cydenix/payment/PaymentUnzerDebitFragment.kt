/*
 * Collects an IBAN and an accepted SEPA mandate, creates a direct-debit payment type through the
 * shared view model's heidelPayment client, and then has the backend charge it. The charge
 * button's enabled state is the only gate: every IBAN edit and mandate toggle recomputes it, pay
 * switches it off while requests run, and each failure path switches it back on. Control runs from
 * a tap through pay to createSepaDirectDebitPayment, then through onPaymentSuccess to chargeUser.
 * That observes the backend's answer and ends in redirectUserToConfirmPayment.
 */
package com.cydenix.payment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.cydenix.fragments.BasicFragment
import com.cydenix.payment.api.paymentType.PaymentType
import com.cydenix.payment.api.server.PaymentRequestListener
import com.cydenix.payment.api.server.ServerError
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.util.ParserUtil
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentPaymentUnzerDebitBinding
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

/**
 * Payment by SEPA direct debit: the IBAN and the accepted mandate create a direct-debit payment
 * type at the provider, which the backend then charges, like the card payment.
 */
class PaymentUnzerDebitFragment : BasicFragment() {
    /**
     * Set in onCreateView; every other member reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentPaymentUnzerDebitBinding
    /**
     * Scoped to the host activity, so the offer and the payment client set by other fragments of
     * that activity are visible here.
     */
    private val paymentViewModel by activityViewModels<PaymentViewModel>()

    override fun getTitle(): String = getString(R.string.PaymentTitle)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentUnzerDebitBinding.inflate(inflater, container, false)
        // Enabled only while the IBAN is valid and the mandate is accepted.
        binding.btnCharge.isEnabled = false
        binding.btnCharge.setOnClickListener {
            hideKeyboard()
            pay()
        }
        // Re-evaluates after every edit, so the button follows the IBAN field's own validity check
        // as the user types.
        binding.ibanEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = checkInputIsValid()
        })
        // A mandate toggle also re-evaluates, because both conditions must hold together.
        binding.cbSepaMandate.setOnCheckedChangeListener { _, _ -> checkInputIsValid() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a price the amount text keeps its layout value; the amount is always formatted
        // for the German locale, whatever the device locale is.
        paymentViewModel.userSelectedOffer.price?.let {
            binding.txtAmountValue.text =
                ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, it.grossPrice, false)
        }
    }

    private fun isInputValid() = binding.ibanEdit.isValid && binding.cbSepaMandate.isChecked

    private fun checkInputIsValid() {
        binding.btnCharge.isEnabled = isInputValid()
    }

    private fun pay() {
        // Without a client the tap ends here, and the button keeps the state it had.
        val heidelPayment = paymentViewModel.heidelPayment ?: return
        // Checks again at tap time, so a stale enabled state cannot start a payment with a bad
        // IBAN or an unaccepted mandate.
        if (!isInputValid()) {
            binding.btnCharge.isEnabled = false
            return
        }
        // Disabled while the requests run so a second tap cannot start another payment.
        binding.btnCharge.isEnabled = false
        heidelPayment.createSepaDirectDebitPayment(binding.ibanEdit.iban, object : PaymentRequestListener {
            // Only a created type with an id arrives here, and it goes straight to the backend
            // charge.
            override fun onPaymentSuccess(paymentType: PaymentType) = chargeUser(paymentType)

            // Re-enabling lets the user retry; a null message becomes the generic text in
            // showError.
            override fun onError(serverError: ServerError) {
                binding.btnCharge.isEnabled = true
                showError(serverError.message)
            }
        })
    }

    /**
     * The provider's payment type is charged by the backend; only its answer leads on.
     */
    private fun chargeUser(paymentType: PaymentType) {
        // Observed with the view's lifecycle, so updates stop when the view is destroyed; each
        // call observes a new LiveData.
        paymentViewModel.chargeUser(paymentType.paymentId).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> binding.progressBarPayment.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.progressBarPayment.visibility = View.GONE
                    // A success without data only hides the progress bar and leaves the button
                    // disabled.
                    val response = resource.data ?: return@observe
                    // The error flag is checked first, so a reply with error true and a
                    // redirectURL still shows the charging error.
                    if (response.error == true) {
                        showError(getString(R.string.error_charging_message))
                        binding.btnCharge.isEnabled = true
                    } else if (response.redirectURL != null || response.success == true) {
                        paymentViewModel.redirectUserToConfirmPayment()
                    }
                }
                Status.ERROR -> {
                    binding.progressBarPayment.visibility = View.GONE
                    // With no message nothing is shown, but the button is still re-enabled.
                    resource.message?.let { showError(it.errorMessage) }
                    binding.btnCharge.isEnabled = true
                }
                else -> {}
            }
        }
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic error text.
        Snackbar.make(binding.clFragmentPayment, message ?: getString(R.string.GenericErrorMessage), Snackbar.LENGTH_LONG).show()
    }
}
