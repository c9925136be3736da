/*
 * Declares a Retrofit API that fetches a vehicle's repair history over HTTP, either by VIN or by
 * contract number, with the auth token supplied on each call. Results come back as a parsed
 * response object or a list of repair items, and both may be null.
 */
package com.cydenix.maintenance.service

import com.cydenix.model.CydeNixRepairItem
import com.cydenix.model.ServiceBookHistoryResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface MaintenanceService {

    /**
     * Every request sends the same fixed content-type, dealer and version headers. The path here
     * has no leading slash, so Retrofit resolves it under the base URL's path, while the next
     * endpoint's leading slash resolves from the host root.
     */
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v2")
    @GET("mobile/vehicle/gethistory/{vinNumber}")
    suspend fun getVehicleRepairHistory(
        @Path("vinNumber") vinNumber: String?,
        @Header("X-WMSMobileAPI-Auth") token: String?
    ): ServiceBookHistoryResponse?

    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v2")
    @GET("/mobile/contract/damagedata/{contractNUmber}")
    suspend fun getVehicleRepairHistoryFromRG(
        @Path("contractNUmber")
        contractNumber: String?,
        @Header("X-WMSMobileAPI-Locale")
        language: String?,
        @Header("X-WMSMobileAPI-Auth")
        token: String?
    ): List<CydeNixRepairItem>?
}
