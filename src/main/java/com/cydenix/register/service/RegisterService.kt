/*
 * Declares Retrofit suspend calls for vehicle registration. One is a multipart upload of a file
 * and an access key to an absolute URL passed by the caller, which returns a scan result. The
 * other two are JSON posts: one adds a vehicle and one deletes a vehicle by its VIN path segment.
 */
package com.cydenix.register.service

import com.cydenix.register.model.AddVehicleResponse
import com.cydenix.register.model.VehicleRequestBody
import com.cydenix.register.model.VehicleScanResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface RegisterService {
    @Multipart
    @POST
    suspend fun getVehicleData(
        @Url url: String,
        @Part(value = "access_key") accessKey: RequestBody,
        @Part file: MultipartBody.Part,
    ): VehicleScanResponse

    /**
     * These fixed headers are sent only with the add request, not with the scan or delete calls.
     */
    @Headers("X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v2", "X-WMSMobileAPI-DeviceType: Android")
    @POST("/mobile/vehicle/add")
    suspend fun addVehicleData(@Body vehicleRequestBody: VehicleRequestBody): AddVehicleResponse

    @POST("/mobile/vehicle/delete/{vinNumber}")
    suspend fun deleteVehicle(@Path(value = "vinNumber") vinNumber: String): AddVehicleResponse
}
