package com.pelrizo.android.types

/**
 * A payment type created at the provider.
 * @property paymentId The id the provider gave the payment type; charges refer to it.
 * @property method The method of the payment type.
 * @property title The method's name as shown to the user.
 * @property data The payment type's own data (e.g. the masked card number).
 */
data class PaymentType(
    val paymentId: String,
    val method: PaymentMethod,
    val title: String,
    val data: Map<String, Any?>
)
