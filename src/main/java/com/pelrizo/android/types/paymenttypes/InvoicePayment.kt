/*
 * Invoice input whose flag picks the method: true gives InvoiceGuaranteed, false (the default)
 * gives Invoice.
 */
package com.pelrizo.android.types.paymenttypes

import com.pelrizo.android.types.PaymentMethod

data class InvoicePayment(
    val guaranteed: Boolean = false
) : CreatePaymentType {
    override val method: PaymentMethod
        get() = if (guaranteed) PaymentMethod.InvoiceGuaranteed else PaymentMethod.Invoice
}
