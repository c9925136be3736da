package com.pelrizo.android.ui.model

/**
 * What was typed into a card expiry field.
 * @property expiryDate The date as "MM/YY".
 * @property valid Whether it names a month 01-12 that has not yet passed.
 */
data class CardExpiryInput(
    val expiryDate: String,
    val valid: Boolean
)
