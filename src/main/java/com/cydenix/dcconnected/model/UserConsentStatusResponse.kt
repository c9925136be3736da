package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

/**
 * The reply to logging the user's consent; only its HTTP status is used.
 */
data class UserConsentStatusResponse(
    @SerializedName("data")
    var data: Data? = null
)
