/*
 * Gson target for a capability check reply; capabilityStatus is null when the key is missing.
 */
package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

data class CapabilityCheckResponse(

    @SerializedName("capability_status")
    var capabilityStatus: String? = null

)
