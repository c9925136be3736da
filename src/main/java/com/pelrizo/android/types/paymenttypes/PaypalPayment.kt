package com.pelrizo.android.types.paymenttypes

import com.pelrizo.android.types.PaymentMethod

/** Payment type without data of its own; the property only fills the data class */
data class PaypalPayment(val dataClassPlaceholder: String = "") : CreatePaymentType {
    /**
     * Fixed method; with no fields, the inherited defaults for data and JSON apply.
     */
    override val method: PaymentMethod
        get() = PaymentMethod.Paypal
}
