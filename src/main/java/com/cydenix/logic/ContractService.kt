/*
 * Keeps the locally stored contracts in step with the backend and registers new ones.
 * updateContracts sets a pending counter, then starts one asynchronous fetch per contract holder.
 * Each fetch ends in the shared callback, which lowers the counter. When the counter reaches zero,
 * contractsUpdated stores device settings and posts a ContractsUpdatedEvent carrying the error
 * count. A 401 puts the token into a shared set, and the callback re-logs in the listed tokens,
 * counting each login as one more pending fetch. registerContract and getContract are the
 * suspending path: they log in, store credentials, fetch and save contracts, and return Resource
 * results.
 */
package com.cydenix.logic

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cydenix.application.CydeNixApplication
import com.cydenix.callbacks.ContractCallback
import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.helpers.eventbus.ContractsUpdatedEvent
import com.cydenix.model.ContractRedirectResponse
import com.cydenix.model.helpers.ContractHolder
import com.cydenix.model.helpers.ContractRequest
import com.cydenix.model.helpers.ContractResponse
import com.cydenix.model.helpers.LoginCredentials
import com.cydenix.model.helpers.LoginRequest
import com.cydenix.model.helpers.LoginResponse
import com.cydenix.persistance.entities.Contract
import com.cydenix.service.ErrorCodes
import com.cydenix.service.Service
import com.cydenix.viewModels.Status
import com.yc.utils.common.Util
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The pending and error counters belong to each instance, while the unauthorized token set and the
 * retry map in the companion are shared by all instances.
 */
class ContractService {
    companion object {
        /**
         * Tokens the server rejected with 401, added by fetchContract and getContract and removed
         * by login. Being a set, it keeps one entry per token however often it is rejected.
         */
        @JvmField
        val sUnauthorizedTokenList: MutableSet<String> = CopyOnWriteArraySet()
        /**
         * Login attempts per key, which login compares against RETRY_COUNT before sending a
         * request.
         */
        @JvmField
        val retryContHashMap: MutableMap<String, Int> = HashMap()
        /**
         * With a value of 1, login returns early for a key whose recorded count is already 1 or
         * more.
         */
        const val RETRY_COUNT = 1

        /**
         * True only when the contract, its vehicle, its dealer and the dealer's address are all
         * non-null. For example, a contract whose dealer has a null address gives false.
         */
        fun isContractValid(contract: Contract?) =
            contract != null && contract.vehicle != null && contract.dealer != null && contract.dealer?.address != null
    }

    /**
     * Counts fetches whose outcome has not yet reached a callback. contractsUpdated acts only when
     * it is exactly 0.
     */
    @Volatile
    @JvmField
    var contractsToUpdate: Int = 0

    /**
     * Counts failures other than 304 and 401 during an update round, and is carried in the
     * completion event.
     */
    @Volatile
    @JvmField
    var updateContractsErrors: Int = 0

    /**
     * Passed to every fetch started by updateContracts and to every re-login it triggers, so all
     * of their outcomes meet in one counter.
     */
    @JvmField
    val callback: ContractCallback = object : ContractCallback {
        override fun onSuccess(contract: Contract) {
            // One fetch has finished, so the counter drops before the completion check.
            contractsToUpdate--
            contractsUpdated()
        }

        // Any failure decrements the pending count first, so every fetch that ends in one callback
        // counts once towards reaching zero; each re-login started here counts as a fetch again.
        override fun onError(code: Int) {
            contractsToUpdate--
            if (code == 401) {
                // login may remove tokens from the set, so iterate over a copy
                for (token in sUnauthorizedTokenList.toList()) {
                    // Passing this callback makes the re-login's own fetch report here as well.
                    // When login finds no credentials or hits the retry limit, it returns without
                    // raising the counter.
                    login(token, this)
                }
            }
            // A 304 means the contract was already current, and a 401 is settled by the re-login,
            // whose outcome reports again, so neither is counted as an update error.
            if (code == 304 || code == 401) {
                Timber.d("No need to update contract")
            } else {
                updateContractsErrors++
            }
            contractsUpdated()
        }
    }


    /**
     * The repository's stored contract count becomes the pending counter before any fetch starts.
     * Each fetch below then lowers it once, and the event is posted at zero.
     */
    fun updateContracts() {
        ContractRepository.getInstance()
            .getContractSize { result: Int ->
                contractsToUpdate = result
                val holderList: MutableList<ContractHolder> =
                    ApplicationController.getInstance().getContractHolderList()
                for (holder in holderList) {
                    // Holders with contract number 0 are skipped and start no fetch.
                    if (holder.contractNumber != 0) {
                        val token = holder.token
                        fetchContract(token, 0L, callback)
                        // Vouchers load alongside with a null callback, so their outcome never
                        // touches the counter.
                        VoucherRepository.getInstance().getVoucherList(holder.contractNumber, token, null)
                    }
                }
            }

    }

    /**
     * Enqueues the request and maps the outcome. A missing body with 401 adds the token to the
     * unauthorized set and reports 401. Any other missing body reports SOMETHING_WENT_WRONG. A
     * body whose token has stored credentials is saved, read back and reported; a body without
     * credentials reports 401.
     */
    fun fetchContract(token: String, timestamp: Long?, callback: ContractCallback?) {
        val service: Service = CydeNixApplication.getService()
        val req = ContractRequest()

        service.fetchData(CydeNixApplication.getScreenDensity(), token, CydeNixApplication.getLocale(), req)
            .enqueue(object : Callback<ContractResponse> {
                override fun onResponse(call: Call<ContractResponse>, response: Response<ContractResponse>) {
                    // A null body covers both HTTP error statuses and successful responses without
                    // content.
                    if (response.body() == null) {
                        if (response.code() == 401) { // token expired
                            sUnauthorizedTokenList.add(token)
                            callback?.onError(401)
                        } else {
                            callback?.onError(ErrorCodes.SOMETHING_WENT_WRONG)
                        }
                    } else { // success
                        // Exceptions thrown anywhere in this block, including those from saving,
                        // end in the catch below as SOMETHING_WENT_WRONG.
                        try {
                            val contract = response.body()!!.contract
                            Timber.d("Contract number: %s", contract.contractNumber)
                            Timber.d("Request data: %s", Gson().toJson(contract))
                            // check whether token existis in db
                            val loginCredentials: LoginCredentials? =
                                ApplicationController
                                    .getInstance()
                                    .getLoginCredentials(token)
                            // Without stored credentials nothing is saved and 401 is reported,
                            // although the token is not added to the unauthorized set. In the
                            // shared callback this still re-logs in whatever tokens the set holds.
                            if (loginCredentials != null) {
                                ApplicationController
                                    .getInstance()
                                    .saveContract(token, contract)
                                // fetch newly created contract
                                ContractRepository.getInstance().getContract(contract.contractNumber,
                                    object : ContractCallback {
                                        override fun onSuccess(result: Contract) {
                                            if (callback != null) {
                                                callback.onSuccess(result);
                                            } else {
                                                // With no callback given, only this database-read
                                                // path lowers the counter and checks for completion
                                                // itself.
                                                contractsToUpdate--
                                                contractsUpdated()
                                            }
                                        }

                                        override fun onError(code: Int) {
                                            Timber.d("Error reading contract from db")
                                            if (callback != null) {
                                                callback.onError(ErrorCodes.SOMETHING_WENT_WRONG)
                                            } else {
                                                contractsToUpdate--
                                                contractsUpdated()
                                            }
                                        }
                                    })
                            } else {
                                callback?.onError(401)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback?.onError(ErrorCodes.SOMETHING_WENT_WRONG)
                        }
                    }
                }

                // Network errors and failed response conversion both arrive here. The shared
                // callback counts them as update errors.
                override fun onFailure(call: Call<ContractResponse>, t: Throwable) {
                    Timber.e("Error performing contract fetch: %s", t.toString())
                    callback?.onError(ErrorCodes.SOMETHING_WENT_WRONG)
                }
            })
    }

    /**
     * Runs after every decrement. For example, with a counter of 2, the first success leaves 1 and
     * does nothing, and the second reaches 0, stores settings and posts the event.
     */
    fun contractsUpdated() {
        Timber.d("%s", Util.descName())
        if (contractsToUpdate == 0) {
            // store all device settings
            ApplicationController.getInstance().createOrUpdateAllDeviceSettings(null)
            Timber.d("%s All contracts updated!", Util.descName())

            EventBus.getDefault().post(ContractsUpdatedEvent(updateContractsErrors))
        }
    }

    /**
     * A token without stored credentials is dropped from the unauthorized set and its contract
     * removed, with no request sent and the counter unchanged.
     */
    fun login(token: String, callback: ContractCallback?) {
        val loginCredentials = ApplicationController.getInstance().getLoginCredentials(token)

        if (loginCredentials == null) {
            sUnauthorizedTokenList.remove(token)
            ApplicationController.getInstance().removeContractForToken(token)
            return
        }

        // A key never seen before counts as 0 attempts.
        val retryCont: Int = retryContHashMap[loginCredentials.accessToken] ?: 0

        // This return comes before the counter increment, so a skipped login adds no pending
        // fetch.
        if (retryCont >= RETRY_COUNT) {
            Timber.d("Retry Count %s reached for this token",  RETRY_COUNT)
            return
        }

        retryContHashMap[token] = retryCont + 1
        // The outcome of this login reaches the callback once, as one more pending fetch.
        contractsToUpdate++

        CydeNixApplication.getService().login(
            CydeNixApplication.getScreenDensity(),
            LoginRequest(
                loginCredentials.contractNumber,
                loginCredentials.code,
                loginCredentials.chassisNumber
            )
        ).enqueue(object : Callback<List<LoginResponse?>?> {
            override fun onResponse(
                call: Call<List<LoginResponse?>?>,
                response: Response<List<LoginResponse?>?>
            ) {
                // The rejected token leaves the set and its stored contract is removed before any
                // new credentials are added.
                if (response.isSuccessful) {
                    // Picks the first entry whose userId, as text, equals the stored contract
                    // number. For example, userId 123 matches "123".
                    val resp = response.body()?.firstOrNull { r -> r?.userId.toString() == loginCredentials.contractNumber }

                    Timber.d("token status: %s, access token: %s", "", resp)

                    // expired token removed
                    Timber.d("Remove unauthorized token from list:$token")
                    sUnauthorizedTokenList.remove(token)
                    ApplicationController.getInstance().removeContractForToken(token)

                    Timber.d("Add contract credentials and fetch data")
                    val accessToken =response.body()?.firstOrNull { r -> r?.userId.toString() == loginCredentials.contractNumber }?.accessToken

                    accessToken?.let {
                        ApplicationController.getInstance().addContractCredentials(
                            loginCredentials.contractNumber,
                            loginCredentials.code,
                            loginCredentials.chassisNumber,
                            it, loginCredentials.externalId
                        )
                        // The new token's fetch reports to the same callback, which settles the
                        // pending count this login added.
                        fetchContract(it, null, callback)
                    }

                    // When no entry matches or the match has no access token, an error is
                    // reported, and the contract of the old token has already been removed.
                    if (accessToken == null) callback?.onError(ErrorCodes.SOMETHING_WENT_WRONG)
                } else {
                    // The HTTP status is passed on as is. A 401 here makes the shared callback
                    // start logins again for the listed tokens.
                    callback?.onError(response.code())
                }
            }

            override fun onFailure(call: Call<List<LoginResponse?>?>, t: Throwable) {
                // Network failure settles this login's pending count as a generic error.
                callback?.onError(ErrorCodes.SOMETHING_WENT_WRONG)
            }
        })

    }

    /**
     * Returns a cold flow that runs on the IO dispatcher only when collected. An already
     * registered holder yields its stored contracts; otherwise the flow logs in and fetches one
     * contract per returned user.
     */
    suspend fun registerContract(
        contractNumber: String?,
        code: String?,
        chassisNumber: String?
    ): Flow<Resource<List<Contract>>> {


        return flow<Resource<List<Contract>>> {
            if (ApplicationController.getInstance().getContractHolder(contractNumber, code, chassisNumber) != null) {
                //contract already registered
                if (contractNumber != null) {
                    val contractList = ContractRepository.getInstance().getContractList(contractNumber)
                    if (contractList != null) {
                        emit(Resource.success(contractList))
                    } else {
                        emit(Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null))
                    }
                }
            } else {
                //register contract
                val service: Service = CydeNixApplication.getService()

                try {
                    val call = service.loginSuspend(
                        CydeNixApplication.getScreenDensity(),
                        LoginRequest(contractNumber, code, chassisNumber)
                    )
                    if (call.isSuccessful) {
                        val contractList: MutableList<Contract> = ArrayList()

                        // Entries are sorted by userId, highest first, with null entries skipped.
                        // Each entry that has an access token gets credentials stored and its
                        // contract fetched in turn, since getContract suspends.
                        call.body()?.sortedByDescending { v -> v?.userId }?.forEach lit@{
                            if (it == null) return@lit
                            it.accessToken?.let {  token ->
                                // the entered contract number is kept as external id when it differs from the user id
                                val contract = if (it.userId.toString() != contractNumber)  contractNumber else null
                                ApplicationController.getInstance()
                                    .addContractCredentials(it.userId.toString(), code, chassisNumber, token, contract)
                                val resource = this@ContractService.getContract(token)
                                // Failed fetches are left out, so a single successful contract is
                                // enough for a success result.
                                if (resource.status == Status.SUCCESS) contractList.add(resource.data)
                            }
                        }

                        if (contractList.isNotEmpty()) {
                            emit(Resource.success(contractList))
                        } else {
                            emit(Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null))
                        }
                    } else {
                        // A 405 carries a redirect body, which is decoded with the Retrofit
                        // converter so its Play Store link can travel in the error message. A
                        // decoding failure falls back to the generic error.
                        if (call.code() == 405) {
                            try {
                                val error = CydeNixApplication.getRetrofit()
                                    .responseBodyConverter<ContractRedirectResponse>(ContractRedirectResponse::class.java, arrayOfNulls(0))
                                    .convert(call.errorBody())
                                emit(Resource.error(ErrorMessage(ErrorCodes.REGISTER_ERROR_PLAYSTORE_REDIRECT, error?.androidPlayStoreLink), null))
                            } catch (e: IOException) {
                                emit(Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null))
                            } catch (e: JsonSyntaxException) {
                                emit(Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null))
                            }
                        } else {
                            // Any other failing status is reported as a registration error.
                            emit(Resource.error(ErrorMessage(ErrorCodes.ERROR_CONTRACT_REGISTRATION, ""), null))
                        }
                    }
                } catch (e: IOException) {
                    // Network errors during login end the flow with a generic error.
                    emit(Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A suspending single fetch that saves the contract and returns the stored entity. It returns
     * 401 both when the server rejects the token and when no credentials are stored, other HTTP
     * errors as registration errors, and IOException as a generic error.
     */
    suspend fun getContract(token: String): Resource<Contract> {

        val service: Service = CydeNixApplication.getService()
        val req = ContractRequest()
        try {
            val call = service.fetchContract(
                CydeNixApplication.getScreenDensity(),
                token, CydeNixApplication.getLocale(), req
            )

            if (call.isSuccessful) {

                val contract = call.body()?.contract


                Timber.d("Contract number: %s", contract?.contractNumber)
                Timber.d("Request data: %s", Gson().toJson(contract))
                // check whether token existis in db
                val loginCredentials = ApplicationController.getInstance().getLoginCredentials(token)
                if (loginCredentials != null) {
                    return try {
                        // The blocking save lets the repository read below find the contract,
                        // unlike fetchContract, which reads back inside a callback.
                        ApplicationController.getInstance().saveContractBlocking(token, contract)
                        // fetch newly created contract

                        val contractEntity = ContractRepository.getInstance().getContract(contract!!.contractNumber)
                        // A null contract in the body or a missing stored entity throws at the
                        // non-null assertions and is turned into a generic error by the catch.
                        Resource.success(contractEntity!!)
                    } catch (e: Exception) {
                        Timber.e(e.message)
                        Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null)
                    }
                } else {
                    return Resource.error(ErrorMessage(401, ""), null)
                }

            } else {
                if (call.code() == 401) { // token expired
                    // The token joins the unauthorized set as in fetchContract, but no re-login is
                    // started from here.
                    sUnauthorizedTokenList.add(token)
                    return Resource.error(ErrorMessage(401, ""), null)
                }else{
                    return Resource.error(ErrorMessage(ErrorCodes.ERROR_CONTRACT_REGISTRATION, ""), null)
                }
            }
        } catch (e: IOException) {
            return Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null)
        }
    }
}
