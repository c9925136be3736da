package com.cydenix.dcconnected.repository

import com.cydenix.dcconnected.model.ConsentResponse
import com.cydenix.dcconnected.model.DCConnectedReadoutResponse
import com.cydenix.dcconnected.model.Response
import kotlinx.coroutines.flow.Flow

/**
 * Each call takes the vehicle's VIN and yields a Flow of Response wrappers. Suspend functions, so
 * Kotlin callers and the Kotlin implementation agree on the form.
 */
interface DcConnectedRepositoryInterface {
    suspend fun capabilityCheck(vin: String): Flow<Response<Boolean>>

    suspend fun getUserConsentPages(vin: String): Flow<Response<ConsentResponse>>

    suspend fun postUserConsentStatus(vin: String, status: String): Flow<Response<Boolean>>

    suspend fun readoutVehicle(vin: String): Flow<Response<DCConnectedReadoutResponse>>
}
