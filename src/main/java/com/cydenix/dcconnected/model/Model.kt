package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

/**
 * The vehicle model reading, like Ccm: a keyed text value with unit and date.
 */
data class Model(
    @SerializedName("key")
    var key: String? = null,

    @SerializedName("value")
    var value: String? = null,

    @SerializedName("unit")
    var unit: String? = null,

    @SerializedName("date_of_value")
    var dateOfValue: String? = null,

    @SerializedName("inf")
    var inf: String? = null
)
