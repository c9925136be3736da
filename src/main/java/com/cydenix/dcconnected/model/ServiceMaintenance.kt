package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

/**
 * One service or maintenance reading, like Ccm: a keyed text value with unit and date.
 */
data class ServiceMaintenance(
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
