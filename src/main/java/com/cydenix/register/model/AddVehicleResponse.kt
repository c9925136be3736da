/*
 * Holds the status and message strings of an add-vehicle reply.
 */
package com.cydenix.register.model

data class AddVehicleResponse(
    val status: String,
    val message: String
)
