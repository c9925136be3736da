package com.cydenix.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of a contract the app can't handle: it must be managed in another app, found at
 * this Play Store link.
 */
data class ContractRedirectResponse(
    @SerializedName("androidPlayStoreLink")
    val androidPlayStoreLink: String? = null,
)
