/*
 * Gson target holding the start, success and wrong URLs of a consent reply; any missing one is
 * null.
 */
package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

data class ConsentResponse(
    @SerializedName("url_start")
    var urlStart: String? = null,
    @SerializedName("url_success")
    var urlSuccess: String? = null,
    @SerializedName("url_wrong")
    var urlWrong: String? = null
)
