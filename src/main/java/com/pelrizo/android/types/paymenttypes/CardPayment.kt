package com.pelrizo.android.types.paymenttypes

import com.pelrizo.android.types.PaymentMethod
import com.pelrizo.android.types.PaymentType

import org.json.JSONException
import org.json.JSONObject

/**
 * Type used to supply the Card Number, CVC and expiration date to the underlying APIs
 *
 * @property number The card number
 * @property cvc The CVC code
 * @property expiryDate The expiration date
 */
data class CardPayment(
    val number: String,
    val cvc: String,
    val expiryDate: String
) : CreatePaymentType {
    override val method: PaymentMethod
        get() = PaymentMethod.Card

    /**
     * Builds the data from this card, not from the json argument; the brand is fixed to "Card" and
     * the cvc is left out.
     */
    override fun paymentType(
        paymentId: String,
        paymentMethod: PaymentMethod,
        json: Map<String, Any?>
    ): PaymentType =
        PaymentType(
            paymentId,
            paymentMethod,
            paymentMethod.rawValue,
            mapOf(
                "brand" to "Card",
                "number" to number,
                "expiryDate" to expiryDate
            ))

    /**
     * Unlike the paymentType data, this JSON also carries the cvc.
     */
    @Throws(JSONException::class)
    override fun encodeAsJSON(): JSONObject = JSONObject().apply {
        put("number", number)
        put("cvc", cvc)
        put("expiryDate", expiryDate)
    }
}
