/*
 * Error response pairing a numeric code with the voucher Data payload.
 */
package com.cydenix.model

data class VoucherActivationErrorResponse(
    val code: Int,
    val data: Data
)
