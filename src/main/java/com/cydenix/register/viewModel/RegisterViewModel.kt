/*
 * Registers a contract through ContractService and publishes each outcome as a Resource in one
 * LiveData that the caller observes. login launches a coroutine that posts a loading state and
 * then collects the service's flow. For each emitted non-empty contract list it saves device
 * settings and requests vouchers per contract, then forwards the emission. Exceptions thrown
 * upstream in the flow become a generic error resource.
 */
package com.cydenix.register.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydenix.application.CydeNixApplication
import com.cydenix.callbacks.VoucherCallback
import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.logic.ApplicationController
import com.cydenix.logic.ContractRepository
import com.cydenix.logic.ContractService
import com.cydenix.logic.VoucherRepository
import com.cydenix.persistance.entities.Contract
import com.cydenix.persistance.entities.Voucher
import com.cydenix.service.ErrorCodes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class RegisterViewModel @Inject constructor(
    val contractService: ContractService,
    val applicationController: ApplicationController
) : ViewModel() {

    /**
     * Every login call writes into this same instance, so observers of an earlier return value
     * also receive later calls' states.
     */
    val result: MutableLiveData<Resource<List<Contract>>> = MutableLiveData()

    /**
     *
     * @param contractNumber String
     * @return MutableLiveData<Resource<List<Contract>>>
     */
    fun login(contractNumber: String?, code: String?, chassisNumber: String?): MutableLiveData<Resource<List<Contract>>> {

        viewModelScope.launch {
            // Loading is set before collection starts; setting value needs the main thread, which
            // viewModelScope's dispatcher provides.
            result.value = Resource.loading(null)
            // Observe the flow in repository
            contractService.registerContract(contractNumber, code, chassisNumber)
                .catch { e ->
                    result.value = Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error registering contract"), null)
                }
                .collect { data ->
                    // once the data is received, save the device settings and load the vouchers of each contract
                    data.data?.let { data ->
                        if (data.isNotEmpty()) {
                            data.forEach { contract ->
                                contract?.let {
                                    ApplicationController.getInstance().createOrUpdateDeviceSettings(it, null)
                                    // The voucher callback completes later, so the result below is
                                    // usually published before any voucher arrives; the access
                                    // token is looked up by the contract number as a string.
                                    VoucherRepository.getInstance().getVoucherList(it.contractNumber, applicationController.getContractAccessToken(it.contractNumber.toString()), object : VoucherCallback {
                                        // Once its vouchers are stored, the contract is stored again, so that home's
                                        // list works out its premium club anew and shows the voucher tile.
                                        override fun onSuccess(voucherList: List<Voucher>) {
                                            if (voucherList.isNotEmpty()) {
                                                // Runs on the disk executor to keep the database
                                                // write off the calling thread; an empty voucher
                                                // list leaves the stored contract as it was.
                                                CydeNixApplication.getAppExecutors().diskIO().execute { ContractRepository.getInstance().addContract(it) }
                                            }
                                        }

                                        // Voucher errors and failures are ignored, so they never
                                        // change the registration result.
                                        override fun onError(response: Response<*>) {}

                                        override fun onFailure() {}
                                    })
                                }
                            }
                        }
                    }
                    // Forwarded unchanged, including error statuses, empty lists and a null
                    // payload.
                    result.value = data
                }
        }
        return result
    }
}
