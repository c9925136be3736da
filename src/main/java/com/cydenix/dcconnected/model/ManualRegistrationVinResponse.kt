package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

/**
 * The reply to a VIN registration; only its HTTP status is used.
 */
data class ManualRegistrationVinResponse(
    @SerializedName("data")
    var data: Data? = null
)
