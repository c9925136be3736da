package com.cydenix.payment.model

import com.cydenix.model.CustomerDataResponse
import com.cydenix.payment.Gender
import java.util.Locale

/**
 * The customer an offer is made out to, as typed in the data form or as the backend holds it.
 * state carries the display name of the country (iso code in country).
 */
data class Customer(
    val id: Long? = null,
    val firstName: String?,
    val surname: String?,
    val street: String?,
    val country: String?,
    val state: String?,
    val zipCode: String?,
    val city: String?,
    val telephoneNumber: String?,
    val email: String?,
    val gender: Gender?
) {
    /** The customer the backend holds for a contract; it has no gender. */
    constructor(response: CustomerDataResponse?) : this(
        null,
        response?.firstName,
        response?.surname,
        response?.street,
        response?.country,
        response?.country?.let { Locale("", it).displayCountry },
        response?.zipCode,
        response?.city,
        response?.telephoneNumber,
        response?.email,
        null
    )

    val fullName: String
        get() = listOfNotNull(firstName, surname).joinToString(" ")

    val address: String
        get() = listOf(street, listOfNotNull(zipCode, city).joinToString(" "))
            .filter { !it.isNullOrBlank() }.joinToString(", ")
}
