/*
 * Holds the vehicle registration screen state as LiveData: a scan-click flag, a picked image URI,
 * the scanned vehicle and the upload status. scanImage sends a file to the repository and stores
 * the vehicle in result. updateDocument replaces that vehicle, and uploadVehicle posts whatever
 * result currently holds. A scan must therefore succeed before an upload, or the upload reports an
 * error at once. Writes use value inside viewModelScope, which runs on the main thread.
 */
package com.cydenix.register.viewModel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.VehicleRepositoryInterface
import com.cydenix.service.ErrorCodes

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class RegisterVehicleViewModel @Inject constructor(val vehicleRepositoryInterface: VehicleRepositoryInterface) :
    ViewModel() {
    private var scanDocumentLiveData = MutableLiveData<Boolean>()
    private var vehicleImageUri = MutableLiveData<Uri?>()
    /**
     * This is the same MutableLiveData object as the private one, so callers can also write to it.
     */
    var vehicleImageUriLiveData: MutableLiveData<Uri?> = vehicleImageUri

    private var _uploadVehicleLiveData: MutableLiveData<Resource<Boolean?>> = MutableLiveData()
    var uploadVehicleLiveData = _uploadVehicleLiveData

    fun onScanDocumentClicked(): LiveData<Boolean> {
        return scanDocumentLiveData
    }

    fun scanDocument() {
        scanDocumentLiveData.value = true
    }

    /**
     * Shared by scanImage, updateDocument and uploadVehicle. Each scanImage call returns this same
     * instance and starts a new collection.
     */
    val result: MutableLiveData<Resource<UserVehicle?>> = MutableLiveData()
    fun scanImage(file: File): LiveData<Resource<UserVehicle?>> {
        viewModelScope.launch {
            result.value = Resource.loading(null)
            vehicleRepositoryInterface.getScannedVehicleData(file)
                .catch {
                    Timber.e(it.message)
                    // Failures in the flow report code 400, which is a different code from the one
                    // used for a null vehicle.
                    result.value = Resource.error(ErrorMessage(400, ""), null)
                }
                .collect {
                    if (it != null) {
                        result.value = Resource.success(it)
                    }
                    // A null emission means nothing was recognised, so it becomes an error instead
                    // of a success.
                    if (it == null) {
                        result.value = Resource.error(
                            ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""),
                            null
                        )
                    }
                }
        }
        return result
    }

    fun updateDocument(userVehicle: UserVehicle) {
        // Carries over the documentId of the scanned vehicle. If nothing was scanned, it becomes
        // null.
        userVehicle.documentId = result.value?.data?.documentId
        result.value = Resource.success(userVehicle)
    }

    fun uploadVehicle() {
        viewModelScope.launch {
            _uploadVehicleLiveData.value = Resource.loading(null)
            // With no scanned vehicle, the repository is never called and the status goes straight
            // from loading to error.
            val data = result.value?.data ?: run {
                _uploadVehicleLiveData.value =
                    Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null)
                return@launch
            }
            vehicleRepositoryInterface.addVehicleData(data)
                .catch {
                    // The thrown error is dropped without logging and becomes a generic error.
                    _uploadVehicleLiveData.value =
                        Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null)
                }
                .collect { added ->
                    // False when the server did not accept the vehicle.
                    _uploadVehicleLiveData.value =
                        if (added) Resource.success(true) else Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null)
                }
        }
    }

    fun setVehicleImageURI(uri: Uri) {
        vehicleImageUri.value = uri
    }
}
