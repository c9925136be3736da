package com.cydenix.maintenance

import com.cydenix.model.CydeNixRepairItem
import com.cydenix.persistance.entities.ServiceBookItem
import kotlinx.coroutines.flow.Flow

/**
 * Suspend functions, so Kotlin callers and the Kotlin implementation agree on the form. Each
 * returns a Flow.
 */
interface ServiceBookRepositoryInterface {
    suspend fun getServiceBookNetworkCall(vehicleId: Int, vinNumber: String?, modelCode: String?): Flow<Boolean>

    suspend fun getRepairBookFromRGNetworkCall(vehicleId: Int, vinNumber: String?, modelCode: String?): Flow<Boolean>

    suspend fun getServiceBook(vinNumber: String?): Flow<List<ServiceBookItem>>

    suspend fun getCydeNixServiceBook(vehicleId: Int?, vinNumber: String?, modelCode: String?): Flow<List<CydeNixRepairItem>>
}
