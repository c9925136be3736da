package com.cydenix.register

import androidx.lifecycle.LiveData
import com.cydenix.persistance.entities.UserVehicle
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Suspend functions, so Kotlin callers and the Kotlin implementation agree on the form.
 */
interface VehicleRepositoryInterface {
    suspend fun addVehicleData(vehicle: UserVehicle): Flow<Boolean>

    suspend fun getScannedVehicleData(file: File): Flow<UserVehicle>

    suspend fun getALlUserVehicles(): LiveData<List<UserVehicle>>

    suspend fun deleteVehicle(vehicle: UserVehicle): Flow<Boolean>

    /**
     * Not suspending: the LiveData is returned directly and updates later.
     */
    fun getVehicle(vinNumber: String): LiveData<UserVehicle>
}
