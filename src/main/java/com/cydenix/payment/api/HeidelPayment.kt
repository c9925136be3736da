package com.cydenix.payment.api

import com.cydenix.application.CydeNixApplication
import com.cydenix.payment.api.paymentType.PaymentType
import com.cydenix.payment.api.paymentType.PaymentTypeCard
import com.cydenix.payment.api.paymentType.PaymentTypeGiroPay
import com.cydenix.payment.api.paymentType.PaymentTypePayPal
import com.cydenix.payment.api.paymentType.PaymentTypeResponse
import com.cydenix.payment.api.paymentType.PaymentTypeSepaDirect
import com.cydenix.payment.api.paymentType.PaymentTypeSofort
import com.cydenix.payment.api.server.GeneralServerError
import com.cydenix.payment.api.server.InvalidRequestError
import com.cydenix.payment.api.server.PaymentRequestListener
import com.cydenix.payment.api.server.PelriZoEnvironment
import com.cydenix.payment.api.server.PelriZoPublicKey
import com.cydenix.payment.api.server.ServerError
import com.cydenix.payment.api.server.UnzerSetupError
import com.cydenix.payment.model.SetupResponse
import com.cydenix.service.Service
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Locale

/**
 * The client of the payment provider for one public key. It only creates payment types (card,
 * giropay, sofort, PayPal, SEPA direct debit) at the provider; the charge itself is made by the
 * backend with the created type's id, and only the backend's answer tells whether it succeeded.
 *
 * @property paymentMethodList The methods the key may create, as the provider reported them.
 */
class HeidelPayment private constructor(
    private val publicKey: PelriZoPublicKey,
    val paymentMethodList: List<PaymentMethod>,
    private val service: Service
) {

    fun createCardPayment(
        number: String, cvc: String, expiryDate: String, listener: PaymentRequestListener
    ) {
        service.createPaymentMethod(
            url(PaymentMethod.Card), language(), publicKey.authorization,
            CardPaymentType(number, cvc, expiryDate)
        ).enqueue(callback(listener) { PaymentTypeCard(it) })
    }

    fun createGiroPayPayment(listener: PaymentRequestListener) {
        service.createPaymentMethod(url(PaymentMethod.Giropay), language(), publicKey.authorization)
            .enqueue(callback(listener) { PaymentTypeGiroPay(it) })
    }

    fun createSofortPayment(listener: PaymentRequestListener) {
        service.createPaymentMethod(url(PaymentMethod.Sofort), language(), publicKey.authorization)
            .enqueue(callback(listener) { PaymentTypeSofort(it) })
    }

    fun createPayPalPayment(listener: PaymentRequestListener) {
        service.createPaymentMethod(url(PaymentMethod.Paypal), language(), publicKey.authorization)
            .enqueue(callback(listener) { PaymentTypePayPal(it) })
    }

    fun createSepaDirectDebitPayment(iban: String, listener: PaymentRequestListener) {
        service.createPaymentMethod(
            url(PaymentMethod.SepaDirectDebit), language(), publicKey.authorization,
            UnzerDebitPaymentType(iban)
        ).enqueue(callback(listener) { PaymentTypeSepaDirect(it) })
    }

    /**
     * The listener gets the created type only for a reply with an id; a rejected request
     * (HTTP 400) is an InvalidRequestError, anything else a GeneralServerError.
     */
    private fun callback(
        listener: PaymentRequestListener, create: (PaymentTypeResponse) -> PaymentType
    ) = object : Callback<PaymentTypeResponse> {
        override fun onResponse(call: Call<PaymentTypeResponse>, response: Response<PaymentTypeResponse>) {
            val body = response.body()
            when {
                response.isSuccessful && body?.id != null -> listener.onPaymentSuccess(create(body))
                response.code() == 400 -> listener.onError(InvalidRequestError())
                else -> listener.onError(GeneralServerError())
            }
        }

        override fun onFailure(call: Call<PaymentTypeResponse>, t: Throwable) {
            Timber.w(t, "Creating the payment type failed")
            listener.onError(GeneralServerError())
        }
    }

    companion object {
        private const val SETUP_PATH = "keypair"
        private const val TYPES_PATH = "types/"

        private fun url(method: PaymentMethod) =
            PelriZoEnvironment.Production.fullURLPathForPath(TYPES_PATH + method.typeName)

        private fun language() = Locale.getDefault().language

        /**
         * Asks the provider which payment methods the key may use. The callback gets the client,
         * or an UnzerSetupError when the key is refused or the provider can't be reached.
         */
        @JvmStatic
        fun setupPayment(
            publicKey: PelriZoPublicKey, callback: (HeidelPayment?, ServerError?) -> Unit
        ) {
            val service = CydeNixApplication.getService()
            service.setupRequest(
                PelriZoEnvironment.Production.fullURLPathForPath(SETUP_PATH), language(),
                publicKey.authorization
            ).enqueue(object : Callback<SetupResponse> {
                override fun onResponse(call: Call<SetupResponse>, response: Response<SetupResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        val methods = body.availablePaymentTypes.orEmpty()
                            .mapNotNull { PaymentMethod.fromString(it) }.distinct()
                        callback(HeidelPayment(publicKey, methods, service), null)
                    } else {
                        callback(null, UnzerSetupError())
                    }
                }

                override fun onFailure(call: Call<SetupResponse>, t: Throwable) {
                    Timber.w(t, "Payment setup failed")
                    callback(null, UnzerSetupError())
                }
            })
        }
    }
}
