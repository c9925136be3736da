/*
 * Gson target for a full readout: three lists and five nested objects. Every property has a
 * default, so Kotlin adds a no-arg constructor and Gson starts from empty lists and blank objects.
 * Missing keys keep these defaults, and explicit JSON nulls replace them.
 */
package com.cydenix.dcconnected.model

import com.google.gson.annotations.SerializedName

data class DCConnectedReadoutResponse(

    @SerializedName("geo_position")
    var geoPosition: ArrayList<GeoPosition> = arrayListOf(),

    @SerializedName("tire_pressure")
    var tirePressure: ArrayList<TirePressure> = arrayListOf(),

    @SerializedName("service_maintenance")
    var serviceMaintenance: ArrayList<ServiceMaintenance> = arrayListOf(),

    @SerializedName("ccm")
    var ccm: Ccm? = Ccm(),

    @SerializedName("mileage")
    var mileage: Mileage? = Mileage(),

    @SerializedName("dtc")
    var dtc: Dtc? = Dtc(),

    @SerializedName("vehicle_status")
    var vehicleStatus: VehicleStatus? = VehicleStatus(),

    @SerializedName("model")
    var model: Model? = Model()

)
