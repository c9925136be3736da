package com.pelrizo.android.ui.model

/**
 * What was typed into a card number field.
 * @property creditCardNumber The number without separators.
 * @property type The brand its prefix names.
 * @property valid Whether the number has a length the brand issues and passes the Luhn check.
 */
data class CreditCardInput(
    val creditCardNumber: String,
    val type: CreditCardType,
    val valid: Boolean
)
