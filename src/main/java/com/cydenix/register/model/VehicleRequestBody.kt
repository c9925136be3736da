/*
 * Upload payload built by toVehicleRequestBody. Only the two tire fields may be null; all other
 * fields are non-null strings that are left empty when unknown.
 */
package com.cydenix.register.model

data class VehicleRequestBody(
    val registration_number: String,
    val registration_date: String,
    val identification_number: String,
    val model: String,
    val power: String,
    val manufacturer: String,
    val capacity: String,
    val front_tire: String?,
    val back_tire: String?,
    val first_name: String,
    val last_name: String,
    val address: String,
    val fb_token: String
)
