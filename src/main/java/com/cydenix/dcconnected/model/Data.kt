/*
 * Gson target for a bare success flag; null when the reply omits it.
 */
package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("success")
    var success: Boolean? = null

)
