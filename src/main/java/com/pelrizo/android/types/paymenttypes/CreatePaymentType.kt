/*
 * Contract for payment inputs: each names its PaymentMethod, builds a PaymentType from a payment
 * id and data, and encodes itself as JSON.
 */
package com.pelrizo.android.types.paymenttypes

import com.pelrizo.android.types.PaymentMethod
import com.pelrizo.android.types.PaymentType

import org.json.JSONException
import org.json.JSONObject

interface CreatePaymentType {
    val method: PaymentMethod

    /**
     * By default the given json map becomes the PaymentType data unchanged, and encodeAsJSON
     * yields an empty object.
     */
    fun paymentType(
        paymentId: String,
        paymentMethod: PaymentMethod,
        json: Map<String, Any?>
    ) = PaymentType(
        paymentId,
        paymentMethod,
        paymentMethod.rawValue,
        json
    )

    /**
     * Returns this Object as a {@link JSONObject}
     *
     * @return The generated {@link JSONObject}
     */
    @Throws(JSONException::class)
    fun encodeAsJSON(): JSONObject = JSONObject()
}
