package com.pelrizo.android.types.paymenttypes

import com.pelrizo.android.types.PaymentMethod

/** Payment type without data of its own; the property only fills the data class */
data class GiropayPayment(
    val dataClassPlaceholder: String = ""
) : CreatePaymentType {
    /**
     * Fixed method; the inherited encodeAsJSON sends an empty object.
     */
    override val method: PaymentMethod
        get() = PaymentMethod.Giropay
}
