/*
 * Looks up one stored vehicle by VIN and lets the screen delete it. A VIN passed to setVinNumber
 * goes into vinNumberLiveData, and switchMap swaps in the repository's LiveData for that VIN;
 * vehicleLiveData and getVehicle both expose the result. deleteVehicle reads the vehicle currently
 * held there and returns a fresh LiveData that reports loading, then success or error. A VIN must
 * be set and the vehicle observed before deleteVehicle, or no vehicle is found.
 */
package com.cydenix.vehicle.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.VehicleRepositoryInterface
import com.cydenix.service.ErrorCodes

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class VehicleViewModel @Inject constructor(
    val vehicleRepositoryInterface: VehicleRepositoryInterface
): ViewModel() {

    //Live data variables
    private val _vehicleLiveData: LiveData<UserVehicle>

    val vehicleLiveData: LiveData<UserVehicle>
        get() = _vehicleLiveData

    //Allows us to trigger the vinNumberLiveData in the _vehicleLiveData
    private var vinNumberLiveData = MutableLiveData<String>()


    /**
     * This uses the value setter, so it must be called on the main thread. Each new VIN makes
     * switchMap drop the previous repository source.
     */
    fun setVinNumber(vinNumber: String) {
        vinNumberLiveData.value = vinNumber
    }

    init {
        // switchMap only runs while _vehicleLiveData has an active observer, so its value stays
        // null until something observes it.
        _vehicleLiveData = vinNumberLiveData.switchMap {
            vehicleRepositoryInterface.getVehicle(it)
        }
    }

    fun getVehicle(): LiveData<UserVehicle> {
        return vehicleLiveData
    }

    fun deleteVehicle(): LiveData<Resource<Boolean>> {

        // A new holder is created on each call, so every delete request has its own status stream.
        val deleteVehicleLiveData = MutableLiveData<Resource<Boolean>>()
        deleteVehicleLiveData.value = Resource.loading(null)

        // This is null if no VIN was set, nothing observed the vehicle yet, or the repository
        // found none.
        val vehicle = _vehicleLiveData.value
        if(vehicle != null) {
            viewModelScope.launch {
                vehicleRepositoryInterface.deleteVehicle(vehicle).collect {
                    if(it) {
                        deleteVehicleLiveData.value = Resource.success(true)
                    } else {
                        // A false emission becomes an error with empty detail text.
                        deleteVehicleLiveData.value = Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG,""), null)
                    }
                }
            }
        } else {
            // The value is set before returning, so an observer attached afterwards sees only this
            // error, never loading.
            deleteVehicleLiveData.value = Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG,"Error removing vehicle"),null)
        }
        return deleteVehicleLiveData
    }

}
