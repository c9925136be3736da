/*
 * Payload of a voucher activation response, including its status message and contract identifiers.
 */
package com.cydenix.model

import java.math.BigInteger

data class Data(
    val message: String,
    val app_return_status: String,
    val voucherId: Int,
    val contractId: BigInteger,
    val success: Boolean
)
