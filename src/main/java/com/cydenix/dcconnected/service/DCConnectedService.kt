/*
 * Declares the Retrofit API for the DC-connected vehicle calls: a capability check, fetching and
 * logging consent, a readout, and manual VIN registration. Each call is a suspend function that
 * returns the raw Retrofit Response, so callers check the HTTP status and body themselves. Every
 * method sends the same three fixed headers.
 */
package com.cydenix.dcconnected.service

import com.cydenix.dcconnected.model.CapabilityCheckResponse
import com.cydenix.dcconnected.model.ConsentResponse
import com.cydenix.dcconnected.model.DCConnectedReadoutResponse
import com.cydenix.dcconnected.model.ManualRegistrationVinResponse
import com.cydenix.dcconnected.model.RegisterVinRequest
import com.cydenix.dcconnected.model.UserConsentStatusResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call returns a Response instead of a bare body, so a non-2xx status arrives as a result
 * with a null body rather than as an exception.
 */
interface DCConnectedService {
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v2")
    @GET("mobile/dc-connected/capability-check")
    suspend fun capabilityCheck(@Query("vin") vinNumber: String): Response<CapabilityCheckResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to any path in the base URL.
     */
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v2")
    @GET("/mobile/dc-connected/consent-page")
    suspend fun consent(@Query("vin") vinNumber: String): Response<ConsentResponse>

    /**
     * The consent status is sent only as query parameters, so this POST has no request body.
     */
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v2")
    @POST("mobile/dc-connected/consent-page-log")
    suspend fun postUserConsent(
        @Query("vin") vinNumber: String,
        @Query("status") status: String,
    ): Response<UserConsentStatusResponse>

    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v2")
    @GET("mobile/dc-connected/readout")
    suspend fun readout(@Query("vin") vinNumber: String): Response<DCConnectedReadoutResponse>

    /**
     * Like consent(), this path starts with a slash and resolves from the host root; the request
     * object is serialized as the JSON body.
     */
    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:95", "X-MobileAPI-Version:v2")
    @POST("/mobile/dc-connected/manualconsent")
    suspend fun registerVin(@Body registerVinRequest: RegisterVinRequest): Response<ManualRegistrationVinResponse>

}
