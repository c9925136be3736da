package com.cydenix.payment.model

import com.google.gson.annotations.SerializedName

/**
 * The reply to an activation request: success, and one entry per contract with its messages.
 */
data class ActivationContractResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("responses") var responses: List<Responses>? = null
)
