/*
 * Holds the selected contract's vehicle state and exposes its service book and repair lists as
 * LiveData that rebuild whenever the VIN or vehicle id changes. setContract must run first: it
 * stores the access token and contract, and the other methods read them back, mostly through !!.
 * The two refresh methods each run a network flow in viewModelScope and report the outcome on a
 * new LiveData per call. The MOT push flag is saved locally for the contract number, then synced
 * through ApplicationController callbacks.
 */
package com.cydenix.maintenance.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cydenix.application.CydeNixApplication
import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.logic.ApplicationController
import com.cydenix.logic.Callback
import com.cydenix.maintenance.ServiceBookRepositoryInterface
import com.cydenix.model.CydeNixRepairItem
import com.cydenix.persistance.entities.Contract
import com.cydenix.persistance.entities.ServiceBookItem
import com.cydenix.persistance.entities.Vehicle
import com.cydenix.service.ErrorCodes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

@HiltViewModel
class NextMotViewModel @Inject constructor(
    private val serviceBookRepositoryInterface: ServiceBookRepositoryInterface
) : ViewModel() {

    /**
     * Both fields are written only by setContract and read by the loaders and refresh calls.
     */
    private var mContract: Contract? = null
    private var token: String? = null

    private val vehicleVinLiveData = MutableLiveData<String?>()
    private val isMotPushEnabledLiveData = MutableLiveData<Boolean>()
    private val vehicleLiveData = MutableLiveData<Vehicle>()
    private val vehicleIdData = MutableLiveData<Int>()

    /**
     * The emitted VIN is ignored; getServiceBookLiveData reads vehicleVinLiveData.value itself.
     * Each new value, null included, swaps in a fresh MediatorLiveData.
     */
    val serviceItemsLiveData: LiveData<Resource<List<ServiceBookItem>>> =
        vehicleVinLiveData.switchMap { getServiceBookLiveData() }

    /**
     * The id is passed straight through, but the loader also reads mContract and token at the
     * moment switchMap runs.
     */
    val cydenixRepairItemsLiveData: LiveData<Resource<List<CydeNixRepairItem>>> = vehicleIdData.switchMap { vehicleId ->
        getCydenixServiceBookLiveData(vehicleId)
    }

    fun setContract(contract: Contract?) {
        // Token and contract are assigned before the id and VIN are set. With an active observer,
        // switchMap runs the loaders at once, and those loaders read mContract and token.
        token = ApplicationController.getInstance().getContractAccessToken(contract?.contractNumber.toString())
        mContract = contract
        vehicleVinLiveData.value = contract?.vehicle?.identificationNumber
        vehicleIdData.value = contract?.vehicleId
        // The contract must be non-null. A null throws here, after the VIN and id have already
        // been updated.
        vehicleLiveData.value = mContract!!.vehicle
        isMotPushEnabledLiveData.value =
            CydeNixApplication.isPushServiceAllowedForKey(
                "mot_push_settings_status",
                mContract!!.contractNumber
            )
    }

    /**
     * Requires setContract first, since vehicleIdData.value!! throws otherwise. Each emitted item
     * sets true, and an upstream exception sets false. A caller sees nothing until one of these
     * happens.
     */
    fun refreshServiceBookFromNetwork(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        viewModelScope.launch {
            serviceBookRepositoryInterface.getServiceBookNetworkCall(
                vehicleIdData.value!!,
                vehicleVinLiveData.value,
                token
            )
                .catch {
                    // Once catch handles the exception the flow completes, so true and false are
                    // never both produced by one failure.
                    result.value = false
                    Timber.d("Error fetching repairs from server")
                }
                .collect {
                    result.value = true
                    Timber.d("Success fetching repairs from server")
                }
        }

        return result
    }

    /**
     * Same pattern as refreshServiceBookFromNetwork, but keyed by the contract number as a string.
     */
    fun refreshCydenixServiceBookFromNetwork(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        viewModelScope.launch {
            serviceBookRepositoryInterface.getRepairBookFromRGNetworkCall(
                vehicleIdData.value!!,
                mContract!!.contractNumber.toString(),
                token,
            )
                .catch {
                    result.value = false
                    Timber.d("Error fetching repairs from givit")
                }
                .collect {
                    result.value = true
                    Timber.d("Success network fetch from givit")
                }
        }

        return result
    }

    fun getVehicle(): LiveData<Vehicle> {
        return vehicleLiveData
    }

    /**
     * Emits loading(false), saves the flag locally, then syncs device settings. On success the
     * result is success(isEnabled), on failure success(false), and on error error(..., false). The
     * local flag is not rolled back on failure.
     */
    fun setMotPushEnabled(isEnabled: Boolean): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()

        result.value = Resource.loading(false)

        CydeNixApplication.setPushServiceAllowedForKey(
            "mot_push_settings_status",
            mContract!!.contractNumber,
            isEnabled
        )

        // The stored value is read back rather than copying isEnabled, so observers see what was
        // actually persisted.
        isMotPushEnabledLiveData.value =
            CydeNixApplication.isPushServiceAllowedForKey(
                "mot_push_settings_status",
                mContract!!.contractNumber
            )

        ApplicationController.getInstance()
            .createOrUpdateDeviceSettings(mContract, object : Callback {
                override fun onSuccess() {
                    result.value =
                        Resource.success(isEnabled)
                }

                override fun onFailure() {
                    result.value =
                        Resource.success(false)
                }

                override fun onError(response: Response<*>?) {
                    result.value =
                        Resource.error(
                            ErrorMessage(
                                ErrorCodes.SOMETHING_WENT_WRONG,
                                "Error creating device settings"
                            ), false
                        )
                }
            })

        return result

    }

    /**
     * Fire-and-forget: every callback is empty, so callers get no outcome.
     */
    fun updateAllDeviceSettings() {
        ApplicationController.getInstance()
            .createOrUpdateAllDeviceSettings(object : Callback {
                // do nothing
                override fun onSuccess() {}

                // do nothing
                override fun onFailure() {}

                // do nothing
                override fun onError(response: Response<*>?) {}
            })
    }

    fun getServiceBookLiveData(): LiveData<Resource<List<ServiceBookItem>>> {
        // asLiveData collects the flow only while the mediator has an active observer. onStart
        // then posts loading(null), and each list emitted is wrapped in success.
        return MediatorLiveData<Resource<List<ServiceBookItem>>>().apply {
            viewModelScope.launch {
                // The VIN is read when this method is called, not taken from a switchMap argument.
                serviceBookRepositoryInterface.getServiceBook(vehicleVinLiveData.value)
                    .onStart {
                        postValue(Resource.loading(null))
                    }.asLiveData()
                    .apply {
                        addSource(this) {
                            postValue(Resource.success(it))
                        }
                    }
            }
        }
    }

    /**
     * mContract!! throws if setContract has not run. The loading and success wrapping work as in
     * getServiceBookLiveData.
     */
    fun getCydenixServiceBookLiveData(vehicleId: Int?): LiveData<Resource<List<CydeNixRepairItem>>> {
        return MediatorLiveData<Resource<List<CydeNixRepairItem>>>().apply {
            viewModelScope.launch {
                serviceBookRepositoryInterface.getCydeNixServiceBook(
                    vehicleId,
                    mContract!!.contractNumber.toString(),
                    token
                )
                    .onStart {
                        postValue(Resource.loading(null))
                    }.asLiveData()
                    .apply {
                        addSource(this) {
                            postValue(Resource.success(it))
                        }
                    }
            }
        }
    }

    /**
     * Updated by setContract and setMotPushEnabled.
     */
    fun isMotPushEnabled(): LiveData<Boolean> {
        return isMotPushEnabledLiveData
    }
}
