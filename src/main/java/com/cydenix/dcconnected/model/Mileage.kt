package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

/**
 * The odometer reading; value is text, read together with its unit and dateOfValue.
 */
data class Mileage(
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
