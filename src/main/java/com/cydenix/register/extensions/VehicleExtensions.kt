/*
 * Converts vehicle data along two paths. A server scan result becomes a locally stored UserVehicle
 * through toUserVehicle. A stored vehicle becomes an upload payload through toVehicleRequestBody,
 * which also attaches the Firebase token.
 */
package com.cydenix.register.extensions

import com.cydenix.common.FirebaseToken
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.model.VehicleRequestBody
import com.cydenix.register.model.VehicleScanResponse

import kotlin.text.substringBefore

object VehicleExtensions {
    /**
     * Returns a lambda rather than the vehicle, so the response is read only when the lambda is
     * invoked. Empty model, maker or power fall back to d3, d1 and the text of p2P4 before its
     * first slash: "110/5500" gives "110", and with no slash the whole string is kept. The vin!!
     * throws when the scan has no VIN.
     */
    fun VehicleScanResponse.toUserVehicle(): () -> UserVehicle =
        {
            var model = this.model
            if (model.isNullOrEmpty() && d3.isNullOrEmpty().not()) model = d3.toString()

            var manufacturer = this.maker
            if (manufacturer.isNullOrEmpty() && d1.isNullOrEmpty().not()) manufacturer = d1

            var power = powerKw
            if (power.isNullOrEmpty() && !p2P4.isNullOrEmpty()) power = p2P4.substringBefore("/")
            UserVehicle(
                documentId,
                registrationNumber,
                ez,
                vin!!,
                model,
                power,
                manufacturer,
                ccm,
                field151,
                field152,
                firstname,
                name,
                address
            )
        }

    /**
     * Every nullable text field becomes an empty string, and a null token becomes an empty
     * fb_token. The tire fields pass through unchanged and may stay null.
     */
    fun UserVehicle.toVehicleRequestBody(firebaseToken: FirebaseToken): VehicleRequestBody =
        VehicleRequestBody(
            registration_number = registration_number ?: "",
            registration_date = registration_date ?: "",
            identification_number = identification_number,
            model = model ?: "",
            power = power ?: "",
            manufacturer = manufacturer ?: "",
            capacity = capacity ?: "",
            front_tire = front_tire,
            back_tire = back_tire,
            first_name = first_name ?: "",
            last_name = last_name  ?: "",
            address = address ?: "",
            fb_token = firebaseToken.token ?: ""
        )
}
