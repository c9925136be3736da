package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

/**
 * One position reading: latitude and longitude as text, with the date of the value.
 */
data class GeoPosition(
    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null,

    @SerializedName("date_of_value")
    var dateOfValue: String? = null
)
