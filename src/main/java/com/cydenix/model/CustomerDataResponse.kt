package com.cydenix.model

import com.google.gson.annotations.SerializedName

/**
 * The customer data the backend holds for a contract, used to prefill the payment forms.
 */
data class CustomerDataResponse(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("surname") val surname: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("telephoneNumber") val telephoneNumber: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("zipCode") val zipCode: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("country") val country: String? = null,
)
