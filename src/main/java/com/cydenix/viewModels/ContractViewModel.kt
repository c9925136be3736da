/*
 * Builds one mixed list for a screen from a dealer, the user's vehicles and the contracts. It also
 * handles deletion, unread notification counts and the startup jobs. The data getter merges five
 * LiveData sources through combineResult, which rebuilds the whole list on any change. Once
 * contracts have a value, it can start checkPrivacyPolicy on the network executor. Deletion
 * methods return a fresh LiveData that starts at loading and is later set from repository
 * callbacks or a collected flow, while one-shot events reach observers through SingleLiveEvent
 * fields exposed as plain LiveData.
 */
package com.cydenix.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cydenix.application.CydeNixApplication
import com.cydenix.executors.PriorityRunnable
import com.cydenix.executors.ThreadPriority
import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.logic.ApplicationController
import com.cydenix.logic.ContractCallback
import com.cydenix.logic.ContractRepository
import com.cydenix.logic.DealerRepository
import com.cydenix.logic.DeviceSettingsRepository
import com.cydenix.logic.LocalDeviceSettingsService
import com.cydenix.logic.NotificationRepository
import com.cydenix.logic.VoucherController
import com.cydenix.persistance.entities.Contract
import com.cydenix.persistance.entities.DeviceSettings
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.VehicleRepositoryInterface
import com.cydenix.service.ErrorCodes
import com.cydenix.service.jobs.ContractCleaningJob
import com.cydenix.service.jobs.FileCleaningWorker
import com.cydenix.service.jobs.NotificationSyncWorker
import com.cydenix.service.jobs.VoucherNotificationWorker
import com.cydenix.service.jobs.VoucherSyncWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies only the vehicle repository; contracts, dealers, device settings and notifications
 * come from singletons fetched with getInstance on each use.
 */
@HiltViewModel
class ContractViewModel @Inject constructor(
    val userVehicleRepositoryInterface: VehicleRepositoryInterface
): ViewModel(){

    /**
     * Fired by callDealer and exposed to observers through actionCallDealer.
     */
    private val callDealerEvent = SingleLiveEvent<Boolean>()
    /**
     * Posted true from the background loop in checkPrivacyPolicy and exposed through
     * showPolicyScreen.
     */
    private val policyUpdateNeeded = SingleLiveEvent<Boolean>()
    /**
     * Written on the executor thread when the check ends and read on the caller's thread in
     * combineResult, hence Volatile; once true, combineResult starts no further check.
     */
    @Volatile
    private var policyChecked = false
    /**
     * Set before the check is submitted, so repeated combineResult calls while the check is queued
     * or running do not submit it again.
     */
    private var policyCheckRunning = false


    /**
     * Holds the contract awaiting delete confirmation; null means no deletion is pending.
     */
    private val contractToDelete = MutableLiveData<Contract?>()


    /**
     * Read directly by combineResult, checkPrivacyPolicy and getUnreadNotificationCount, so each
     * sees whatever value the repository last published.
     */
    val contracts: LiveData<List<Contract>> = ContractRepository.getInstance().allContracts

    /**
     * These three dealer sources feed combineResult, which puts at most one dealer at the head of
     * the list.
     */
    private val favoriteDealerLiveData = DealerRepository.getInstance().favoriteDealerLiveData
    private val firstDealerLiveData = DealerRepository.getInstance().firstDealerLiveData
    private val currentDealerLiveData = DealerRepository.getInstance().currentCarDealerLiveData


    /**
     * Assigned inside the coroutine started in init, not during construction; the data getter and
     * combineResult read it.
     */
    private lateinit var userVehicleLiveData: LiveData<List<UserVehicle>>

    init {
        viewModelScope.launch {
            // The !! makes a null result from the repository throw inside this coroutine.
            userVehicleLiveData = userVehicleRepositoryInterface.getALlUserVehicles()!!
        }
    }



    // Dealer first (favorite, else first, else current), then vehicles, then contracts
    fun combineResult(): List<Any> {
        val list: MutableList<Any> = ArrayList()
        // Example: if favorite is null and both first and current are set, the second branch fails
        // because current is non-null, so current is added; if current is null instead, first is
        // added.
        if (favoriteDealerLiveData.value != null) list.add(favoriteDealerLiveData.value!!) else if (firstDealerLiveData.value != null && currentDealerLiveData.value == null) list.add(
            firstDealerLiveData.value!!
        ) else if (currentDealerLiveData.value != null) list.add(currentDealerLiveData.value!!)
        if (userVehicleLiveData.value != null) {
            list.addAll(userVehicleLiveData.value!!)
        }
        if (contracts.value != null) {
            list.addAll(contracts.value!!)
            // This is the only place the check starts, and only after contracts have a value.
            if (!policyChecked && !policyCheckRunning) {
                checkPrivacyPolicy()
            }
        }
        return list
    }

    /**
     * Each read builds a new MediatorLiveData, so a caller should keep the one instance it
     * observes; an emission from any of the five sources rebuilds the full list.
     */
    val data: LiveData<List<Any>>
        get() {
            val data = MediatorLiveData<List<Any>>()
            data.addSource(contracts) { _ -> data.setValue(combineResult()) }
            data.addSource(userVehicleLiveData) { userVehicles -> data.setValue(combineResult()) }
            data.addSource(favoriteDealerLiveData) { carDealer -> data.setValue(combineResult()) }
            data.addSource(firstDealerLiveData) { carDealer -> data.setValue(combineResult()) }
            data.addSource(currentDealerLiveData) { carDealer -> data.setValue(combineResult()) }
            return data
        }


    fun setContractToDelete(contract: Contract?) {
        contractToDelete.value = contract
    }

    fun cancelContractDeletion() {
        contractToDelete.value = null
    }

    fun contractToDeleteLiveData(): LiveData<Contract?> {
        return contractToDelete
    }

    /**
     * Loads all contracts first because the chosen contract may share its external id with others
     * that must go too.
     */
    fun deleteContract(contract: Contract?): LiveData<Resource<Boolean>> {
        val data: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        data.value = Resource.loading(null)
        ContractRepository.getInstance().getAllContracts(object : ContractCallback {
            override fun onSuccess(contracts: List<Contract>?) {
                // A null contract, or one whose external id is null, "0" or empty, is deleted
                // alone, and success is set in that delete's callback.
                if (contract?.getExternalId() == null || contract.getExternalId().equals("0") || contract.getExternalId()
                        .isEmpty()
                ) {
                    ApplicationController.getInstance().deleteContract(contract) { data.setValue(Resource.success(true)) }
                } else {
                    // All contracts sharing the external id are deleted together
                    if (contracts != null) {
                        // Example: A and B have external id X and C has Y; deleting A removes A
                        // and B but leaves C.
                        for (currentContract in contracts.filter { it.externalId.equals(contract.externalId) }) {
                            ApplicationController.getInstance().deleteContract(currentContract) {
                                Timber.d("Deleted Contract")
                            }
                        }
                        // Success is set right after the loop, without waiting for each delete
                        // callback.
                        data.setValue(Resource.success(true))
                    }
                }
            }

            // On error the returned LiveData keeps its loading value.
            override fun onError() {
                Timber.e("Can't find contracts")
            }
        })
        return data
    }

    /**
     * Issues one ApplicationController delete per contract the repository returns.
     */
    fun deleteAllContracts(): LiveData<Resource<Boolean>> {
        val data: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        data.value = Resource.loading(null)
        ContractRepository.getInstance().getAllContracts(object : ContractCallback {
            override fun onSuccess(contracts: List<Contract>?) {
                if (contracts != null) {
                    for (currentContract in contracts) {
                        ApplicationController.getInstance().deleteContract(currentContract) {
                            Timber.d("Deleted Contract")
                        }
                    }
                    data.setValue(Resource.success(true))
                }
            }

            override fun onError() {
                Timber.e("Can't find contracts")
                // A failed lookup is still reported as success, which ends the caller's loading
                // state.
                data.setValue(Resource.success(true))
            }
        })
        return data
    }

    fun deleteVehicle(userVehicle: UserVehicle): LiveData<Resource<Boolean>> {
        val data: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        data.value = Resource.loading(null)
        viewModelScope.launch {
            // Each emitted value sets the LiveData: true gives success, false gives an error with
            // SOMETHING_WENT_WRONG and an empty message.
            userVehicleRepositoryInterface.deleteVehicle(userVehicle)!!.collect{ result ->
                if (result) {
                    data.setValue(Resource.success(true))
                } else {
                    data.setValue(Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG,""),null))
                }
            }
        }
        return data

    }

    // Signals the policy screen once if any contract's device settings lack an accepted privacy policy
    fun checkPrivacyPolicy() {
        // With no contracts nothing is submitted and policyCheckRunning stays false, so a later
        // combineResult can try again.
        if (contracts.value != null && contracts.value!!.isNotEmpty()) {
            policyCheckRunning = true
            // The loop runs on the network executor at HIGH priority, which is why it uses
            // postValue rather than setValue.
            CydeNixApplication.getAppExecutors().networkIO().submit(object : PriorityRunnable(ThreadPriority.HIGH){
                override fun run() {
                    var policyNeeded = false
                    var counter = 0
                    // Stops at the first contract whose settings show the policy not accepted;
                    // with three contracts where the second is unaccepted, the third is never
                    // examined.
                    while (!policyNeeded && counter < contracts.value!!.size) {
                        val contract = contracts.value!![counter]
                        if (contract != null) {
                            // Contracts without an access token are skipped.
                            val accessToken = ApplicationController.getInstance().getContractAccessToken(contract.contractNumber.toString())
                            if (accessToken != null) {
                                val deviceSettings: DeviceSettings? = DeviceSettingsRepository.getInstance().getDeviceSettings(
                                    contract.contractNumber
                                )
                                // Local settings are fetched only when the repository holds a
                                // settings record, whose id is passed along with the token and
                                // contract number.
                                val settings: DeviceSettings? = if (deviceSettings == null) null else LocalDeviceSettingsService().getDeviceSettings(accessToken, contract.contractNumber.toString(), deviceSettings.id.toString())
                                if (settings != null) {
                                    if (!settings.privacyPolicyAccepted) {
                                        policyUpdateNeeded.postValue(true)
                                        policyNeeded = true
                                    }
                                }
                            }
                        }
                        counter++
                    }
                    // Set once the loop ends, whether or not a policy update was signalled.
                    policyChecked = true
                }
            })

        }

    }

    fun showPolicyScreen(): LiveData<Boolean> {
        return policyUpdateNeeded
    }

    fun actionCallDealer(): LiveData<Boolean> {
        return callDealerEvent
    }


    fun callDealer() {
        callDealerEvent.call()
    }

    /**
     * If contracts are not loaded or are empty, no source is added and the returned LiveData never
     * emits.
     */
    fun getUnreadNotificationCount(): LiveData<Int> {
        val unreadCount = MediatorLiveData<Int>()
        val loadedContracts = contracts.value
        val contractNumberList = loadedContracts?.map(Contract::getContractNumber)
        if (contractNumberList != null && contractNumberList.isNotEmpty()) {
            val result =  NotificationRepository.getInstance().getAllNotifications(contractNumberList)
            unreadCount.addSource(result) { listResource ->
                var count = 0
                if (listResource != null) {
                    if (listResource.data != null) {
                        for (notification in listResource.data!!) {
                            // Counts only notifications whose seen is exactly false, so a null
                            // seen is not counted.
                            if (notification.seen == false) {
                                count++
                            }
                        }
                    }
                }
                unreadCount.postValue(count)
            }
        }
        return unreadCount
    }

    fun onConnectionEstablished() {
        // Dealers are refreshed only while no first dealer is known.
        if (firstDealerLiveData.value == null) {
            DealerRepository.getInstance().refreshDealers()
        }
    }

    fun getContract(contractNumber: Int): LiveData<Contract> {
        return ContractRepository.getInstance().getContractAsLiveData(contractNumber)
    }

    fun init() {
        val workManager = WorkManager.getInstance(CydeNixApplication.getContext())
        // WorkManager starts each request only after the one before it succeeds, so a failure
        // stops the rest of the chain.
        workManager.beginWith(OneTimeWorkRequest.from(ContractCleaningJob::class.java))
            .then(OneTimeWorkRequest.from(FileCleaningWorker::class.java))
            .then(OneTimeWorkRequest.from(NotificationSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(VoucherNotificationWorker::class.java))
            .then(OneTimeWorkRequest.from(VoucherSyncWorker::class.java))
            .enqueue()
        // Runs immediately and does not wait for the worker chain.
        VoucherController.getInstance().refreshExpiringVouchers()
    }

}
