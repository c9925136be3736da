/*
 * Carries the BIC for an iDEAL payment, which is its only field in the encoded JSON and in the
 * data of the PaymentType it builds.
 */
package com.pelrizo.android.types.paymenttypes

import com.pelrizo.android.types.PaymentMethod
import com.pelrizo.android.types.PaymentType

import org.json.JSONException
import org.json.JSONObject

data class IdealPayment(
    val bic: String
) : CreatePaymentType {
    override val method: PaymentMethod
        get() = PaymentMethod.Ideal

    /**
     * The json argument is ignored: the result's data is always a map holding only this object's
     * bic.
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
            mapOf("bic" to bic)
        )

    @Throws(JSONException::class)
    override fun encodeAsJSON(): JSONObject = JSONObject().apply {
        put("bic", bic)
    }
}
