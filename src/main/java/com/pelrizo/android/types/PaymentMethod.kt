package com.pelrizo.android.types

/**
 * The payment methods the SDK can create a payment type for.
 * @property rawValue The method's name at the provider's API.
 */
enum class PaymentMethod(val rawValue: String) {
    Card("card"),
    Giropay("giropay"),
    Ideal("ideal"),
    Invoice("invoice"),
    InvoiceGuaranteed("invoice-guaranteed"),
    Paypal("paypal"),
    Prepayment("prepayment")
}
