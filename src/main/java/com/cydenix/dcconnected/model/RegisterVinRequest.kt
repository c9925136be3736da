package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

/**
 * Registers a vehicle for DC-connected by its VIN.
 */
data class RegisterVinRequest(
    @SerializedName("vin")
    val vin: String
)
