/*
 * Joins the remote register service to the local vehicle DAO. Add and delete call the server
 * first, then mirror the outcome in the local table. Scanning uploads an image and maps the reply
 * to a UserVehicle, and reads return the DAO's LiveData directly. The flows are cold, so no
 * request runs until a collector starts, and flowOn moves that work onto the IO dispatcher.
 */
package com.cydenix.register

import androidx.lifecycle.LiveData
import com.cydenix.common.FirebaseToken
import com.cydenix.persistance.dao.UserVehicleDao
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.extensions.VehicleExtensions
import com.cydenix.register.service.RegisterService
import com.cydenix.service.NoConnectivityException
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import timber.log.Timber

class VehicleRepository @Inject constructor(
    val registerService: RegisterService,
    val userVehicleDao: UserVehicleDao,
    val firebaseToken: FirebaseToken
) : VehicleRepositoryInterface {

   /**
    * Emits true only when the server reports Success. The local insert and the result depend on the
    * status, which is matched ignoring case.
    */
   override suspend fun addVehicleData(vehicle: UserVehicle): Flow<Boolean> = flow {
            // The request body is built from the vehicle and the Firebase token;
            // with(VehicleExtensions) puts that object's extension functions in scope.
            val apiVehicle = with(VehicleExtensions) { vehicle.toVehicleRequestBody(firebaseToken) }
            val response = registerService.addVehicleData(apiVehicle)
            if (response.status.equals("Success", ignoreCase = true)) {
                // The vehicle is stored locally only after the server confirms, and the id
                // returned by the insert is logged.
                Timber.d("Inserted vehicle with id: ${userVehicleDao.insertVehicle(vehicle)}")
                emit(true)
            } else {
                emit(false)
            }
    }.flowOn(Dispatchers.IO)

    override suspend fun getScannedVehicleData(file: File): Flow<UserVehicle> {
        return flow {
            val scannerData = MultipartBody.Part.createFormData(
                "file",
                "file",
                RequestBody.create("image/*".toMediaTypeOrNull(),
                file)
            )
            val secretParam = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "YOUR_VEHICLE_SCANNER_API_KEY")
            try {
                // The scanner base URL comes from the cydenix.scannerUrl system property, with a
                // fixed default when that property is unset.
                val response = registerService.getVehicleData(System.getProperty("cydenix.scannerUrl", "https://api.fahrzeugschein-scanner.de/"), secretParam, scannerData)
                // toUserVehicle() yields a function, which is invoked here to build the
                // UserVehicle that is emitted.
                emit(with(VehicleExtensions) { response.toUserVehicle().invoke() })
            } catch (e: Exception) {
                Timber.d("Error fetching imprint url ${e.message}")
                // A failed scan emits null
                @Suppress("UNCHECKED_CAST")
                (this as FlowCollector<UserVehicle?>).emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getALlUserVehicles(): LiveData<List<UserVehicle>> {
        return userVehicleDao.getAllVehicles()
    }

    override suspend fun deleteVehicle(vehicle: UserVehicle): Flow<Boolean> = flow {
        try {
            // The local row is removed only when the server answers "Success", in any case.
            val response = registerService.deleteVehicle(vehicle.identification_number)
            if (response.status.equals("Success", ignoreCase = true)) {
                userVehicleDao.deleteVehicle(vehicle)
                emit(true)
            } else {
                emit(false)
            }
        } catch (ex: Throwable) {
            if (ex is NoConnectivityException) {
                userVehicleDao.deleteVehicle(vehicle)
                emit(true)
            } else if (ex is HttpException) {
                userVehicleDao.deleteVehicle(vehicle)
                emit(true)
            } else {
                emit(false)
            }
            Timber.e("Error deleting vehicle ${ex.message}")
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the DAO's LiveData for the given VIN unchanged, with no server call.
     */
    override fun getVehicle(vinNumber: String) : LiveData<UserVehicle> {
        return userVehicleDao.getVehicle(vinNumber)
    }
}
