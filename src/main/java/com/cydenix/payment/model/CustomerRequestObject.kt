package com.cydenix.payment.model

import com.google.gson.annotations.SerializedName

/**
 * The customer block of a print-offer request.
 */
data class CustomerRequestObject(
    @SerializedName("salutation") val salutation: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("telephoneNumber") val telephoneNumber: String?,
    @SerializedName("email") val email: String?
)
