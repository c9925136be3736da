package com.cydenix.payment.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydenix.application.CydeNixApplication
import com.cydenix.application.CydeNixApplication.getLocale
import com.cydenix.application.CydeNixApplication.getRetrofit
import com.cydenix.application.CydeNixApplication.getScreenDensity
import com.cydenix.application.CydeNixApplication.getService
import com.cydenix.common.LocaleApplication
import com.cydenix.dcconnected.model.Response.Failure
import com.cydenix.dcconnected.model.Response.Loading
import com.cydenix.dcconnected.model.Response.Success
import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.ErrorUtils.parseOfferError
import com.cydenix.helpers.ErrorUtils.parsePrintOfferError
import com.cydenix.helpers.Resource
import com.cydenix.logic.ContractRepository
import com.cydenix.logic.OfferActivationRepositoryInterface
import com.cydenix.model.ContractRedirectResponse
import com.cydenix.model.helpers.ContractRequest
import com.cydenix.model.helpers.LoginRequest
import com.cydenix.payment.Salutation
import com.cydenix.payment.api.HeidelPayment
import com.cydenix.payment.api.PaymentMethod
import com.cydenix.payment.model.ActivationStatus
import com.cydenix.payment.model.Customer
import com.cydenix.payment.model.CustomerRequestObject
import com.cydenix.payment.model.Offer
import com.cydenix.payment.model.OfferRequest
import com.cydenix.payment.model.OfferResponse
import com.cydenix.payment.model.PaymentChargeRequest
import com.cydenix.payment.model.PaymentChargeResponse
import com.cydenix.payment.model.PaymentStatusResponse
import com.cydenix.payment.model.Price
import com.cydenix.payment.model.PrintOfferRequest
import com.cydenix.payment.model.PrintOfferResponse
import com.cydenix.persistance.entities.Contract
import com.cydenix.persistance.entities.OfferActivation
import com.cydenix.service.ErrorCodes
import com.cydenix.service.Service
import com.cydenix.viewModels.SingleLiveEvent
import com.cydenix.wms.mobile.clientapp.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.lang.annotation.Annotation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Holds the state of a multi-step offer and payment flow. This state includes the contract
 * credentials, countries, mileage and DC-connected flags gathered into offerRequest, the chosen
 * offer and price, the customer data, and the contract number returned with the printed offer.
 * Some calls return a fresh LiveData per call: chargeUser, getPaymentStatus, getOfferPdfDocument,
 * activateContract and getVinNumber. Others post into shared LiveData held here, such as the offer
 * list, the base contract and the customer. chargeUser and activateContract read
 * offerContractNumber, which only a successful getOfferPdfDocument sets, so they depend on that
 * request having succeeded first.
 */
@HiltViewModel
class PaymentViewModel @Inject constructor(
    val offerActivationRepositoryInterface: OfferActivationRepositoryInterface,
    val localeApplication: LocaleApplication,
) : ViewModel() {

    /**
     * Sentinel mileage meaning no DC-connected mileage has been recorded; dcConnectedMileage
     * starts with it and keeps it until setDCConnectedMileage is called.
     */
    val DC_CONNECTED_MILEAGE_NOT_AVAILABLE = -1

    var isLaunchedFromQRCode = false

    /**
     * Zero-based index of the current flow page; init sets it to 0, nextPage and previousPage move
     * it by one, and previousPage never takes it below 0.
     */
    private val currentPage = MutableLiveData<Int>()
    private val userInfo = MutableLiveData<Customer>()
    private val userAcceptedTerms = MutableLiveData<Boolean>()
    /**
     * Written only by setUserAndVehicleLocationAcceptable and handed out read-only through
     * isUserAndVehicleLocationAcceptable.
     */
    private val userAndVehicleLocationAcceptableLiveData = SingleLiveEvent<Boolean>()
    /**
     * True only when both the customer country and the vehicle registration country in
     * offerRequest are non-empty; each of the two country setters recomputes it, and it starts
     * false.
     */
    private val userSelectedCountriesLiveData = MutableLiveData<Boolean>()
    /**
     * Stored by setSelectedPaymentMethod; proceedWithPayment publishes it to showCardPaymentScreen
     * only when non-null, so with no method chosen that call does nothing.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    private val showCardPaymentScreen = SingleLiveEvent<PaymentMethod>()
    private val showPaymentRedirect = SingleLiveEvent<Boolean>()
    private val showOfferSelectionFragment = SingleLiveEvent<Boolean>()
    /**
     * Public mutable event written by setOfferError; offerErrorStatusLiveEvent_2 exposes the same
     * object typed as read-only LiveData.
     */
    val offerErrorStatusLiveEvent = SingleLiveEvent<Resource<Boolean>>()
    /**
     * Receives success(true) each time setOfferRequestParams stores new contract credentials.
     */
    private val userContractInputLiveEvent = SingleLiveEvent<Resource<Boolean>>()
    private val activateContractLiveData = MutableLiveData<Resource<ResponseBody>>()
    private val activationStatusMutableLiveData = MutableLiveData<ActivationStatus>()

    /**
     * Shared sink for offer-list results: getOffer posts loading and login errors, getOfferFromApi
     * posts the list or its errors, and loginBaseContract posts its non-401 login failures here
     * too, so an observer sees outcomes of both flows.
     */
    private val offerResponseMutableLiveData = MutableLiveData<Resource<List<OfferResponse>>>()
    /**
     * Result of loginBaseContract: loading, then either the contract or an error coded
     * ERROR_CONTRACT_REGISTRATION or 401.
     */
    private val baseContractMutableLiveData = MutableLiveData<Resource<Contract>>()

    /**
     * Offer chosen from the list via selectOffer; getOfferPdfDocument and activateContract read
     * its value with !!, so an offer has to be selected before either is called.
     */
    val selectedOffer = MutableLiveData<OfferResponse>()
    /**
     * Holds the price and the monthly choice; each real change through setUserOffer or
     * setUserOfferMonthly sets the downloaded-offer flag back to false.
     */
    val userSelectedOffer = Offer()
    /**
     * Collects the request fields from the setters: countries, contract credentials, mileage and
     * DC-connected flags. getVinNumber, loginBaseContract and getOffer build their LoginRequest
     * from it, and getVinNumber overwrites chassisNumber with the fetched identification number.
     */
    private val offerRequest = OfferRequest()
    /**
     * Set from the body of a successful chargeUser response; a failed charge leaves the previous
     * value in place.
     */
    var paymentChargeResponse: PaymentChargeResponse? = null
        private set
    /**
     * Contract number from a successful getOfferPdfDocument, reset to null on each failure of that
     * request; chargeUser sends it as newContractId and activateContract parses it as an Int.
     */
    var offerContractNumber: String? = null
        private set
    var heidelPayment: HeidelPayment? = null
    val offerErrorStatusLiveEvent_2: LiveData<Resource<Boolean>>
        get() = offerErrorStatusLiveEvent
    /**
     * Obtained once from CydeNixApplication when the view model is built, and shared by every
     * request below.
     */
    private val service: Service = getService()
    /**
     * Last offer list from a successful getOfferFromApi; error responses do not clear it.
     */
    var offerResponse: List<OfferResponse>? = null
        private set
    /**
     * Has no value until first set; customer, price and monthly changes set it to false through
     * setUserDownloadedOffer.
     */
    private val userDownloadedOfferLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * getOffer copies its current value into offerRequest.dcConnectAvailable, which is null if
     * setDcConnectable was never called.
     */
    private var dcConnectedAvailable: MutableLiveData<Boolean> = MutableLiveData()
    private var dcConnectedMileage = DC_CONNECTED_MILEAGE_NOT_AVAILABLE
    /**
     * Copied into offerRequest.dcConnectApproved by getOffer; false until setDCConnectedApproved
     * is called.
     */
    private var dcConnectedApproved: Boolean = false
    private var dcConnectedCheckPerformed: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * The page starts at 0 so that nextPage and previousPage have a value to work from, and the
     * countries flag starts false until both countries are set.
     */
    init {
        currentPage.value = 0
        userSelectedCountriesLiveData.value = false
    }

    fun setUserAcceptedTermsViewModel(accepted: Boolean) {
        userAcceptedTerms.value = accepted
    }

    fun getPage(): LiveData<Int> {
        return currentPage
    }

    /**
     * Does nothing while the page has no value; there is no upper bound here, so successive calls
     * go 0, 1, 2 and on.
     */
    fun nextPage() {
        if (currentPage.value != null) {
            currentPage.value = currentPage.value!! + 1
        }
    }

    /**
     * Decrements only when the current page is above 0, so a call at page 0 is ignored.
     */
    fun previousPage() {
        if ((currentPage.value != null) && currentPage.value!! > 0) {
            currentPage.value = currentPage.value!! - 1
        }
    }

    /**
     * An equal customer returns early so the downloaded-offer flag is only reset by a real change;
     * this comparison relies on Customer's equals.
     */
    fun setCustomerInfo(customer: Customer) {
        if (customer == userInfo.value) {
            return
        }
        userInfo.value = customer
        setUserDownloadedOffer(false)
        Timber.d(userInfo.toString())
    }

    fun getCustomer(): LiveData<Customer> {
        return userInfo
    }

    fun showPaymentScreen(): LiveData<PaymentMethod> {
        return showCardPaymentScreen
    }

    fun proceedWithPayment() {
        selectedPaymentMethod?.let {
            showCardPaymentScreen.value = it
        }
    }

    fun setSelectedPaymentMethod(paymentMethod: PaymentMethod?) {
        selectedPaymentMethod = paymentMethod
    }

    /**
     * Each call returns a new LiveData that is set to loading at once and updated from Retrofit's
     * callback, which on Android runs on the main thread, so setValue is used. The request pairs
     * offerContractNumber from getOfferPdfDocument with the given payment type id.
     */
    fun chargeUser(paymentType: String?): MutableLiveData<Resource<PaymentChargeResponse>> {
        val mutableLiveData = MutableLiveData<Resource<PaymentChargeResponse>>()
        mutableLiveData.value = Resource.loading(null)
        val paymentChargeRequest = PaymentChargeRequest().apply {
            newContractId = offerContractNumber
            this.paymentTypeId = paymentType
        }
        service.chargeUser(getLocale(), paymentChargeRequest)
            .enqueue(object : Callback<PaymentChargeResponse> {
                override fun onResponse(
                    call: Call<PaymentChargeResponse>, response: Response<PaymentChargeResponse>
                ) {
                    // Success needs both a 2xx code and a body; a 2xx with an empty body is
                    // reported as an error with that code and the text "Error charging".
                    if (response.isSuccessful && response.body() != null) {
                        paymentChargeResponse = response.body()
                        mutableLiveData.value = Resource.success(response.body()!!)
                    } else {
                        mutableLiveData.value = Resource.error(ErrorMessage(
                            response.code(),
                            "Error charging"), null)
                    }
                }

                // Transport failures map to SOMETHING_WENT_WRONG, and the Throwable itself is not
                // kept.
                override fun onFailure(call: Call<PaymentChargeResponse>, t: Throwable) {
                    mutableLiveData.value = Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error"), null)
                }
            })
        return mutableLiveData
    }

    /**
     * Wraps checkPaymentStatus with a fresh LiveData so that each caller gets its own result
     * stream.
     */
    fun getPaymentStatus(
        context: Context, paymentId: String?, chargeId: String?
    ): LiveData<Resource<PaymentStatusResponse>> {
        val mutableLiveData = MutableLiveData<Resource<PaymentStatusResponse>>()
        checkPaymentStatus(context, paymentId, chargeId, mutableLiveData)
        return mutableLiveData
    }

    /**
     * Calls the backend endpoint to verify whether the payment is ok.
     *
     * @param paymentStatusLiveData
     * LiveData with response
     */
    fun checkPaymentStatus(
        context: Context,
        paymentId: String?,
        chargeId: String?,
        paymentStatusLiveData: MutableLiveData<Resource<PaymentStatusResponse>>
    ) {
        // Loading is set synchronously before the request, so observers see it immediately.
        paymentStatusLiveData.value = Resource.loading(null)

        service.getPaymentStatus(paymentId, chargeId)
            .enqueue(object : Callback<PaymentStatusResponse> {
                override fun onResponse(
                    call: Call<PaymentStatusResponse>, response: Response<PaymentStatusResponse>
                ) {
                    // A body flagged isSuccess becomes success, and one flagged isError becomes an
                    // error that still carries the body; if neither flag is set, nothing more is
                    // posted and the LiveData stays at loading.
                    if (response.isSuccessful && response.body() != null) {
                        val paymentStatusResponse = response.body()
                        paymentStatusResponse?.let {
                            if (it.isSuccess) {
                                paymentStatusLiveData.value = Resource.success(it)
                            } else if (it.isError) {
                                paymentStatusLiveData.value = Resource.error(
                                    ErrorMessage(
                                        response.code(), "Payment Not Successful !!!"
                                    ), response.body()
                                )
                            }
                        }
                    } else {
                        // Non-2xx responses use the HTTP status code and Retrofit's status message
                        // as the error.
                        paymentStatusLiveData.value = Resource.error(
                            ErrorMessage(response.code(), response.message()), response.body()
                        )
                    }
                }

                // The context is needed only here, to load the localized error text.
                override fun onFailure(call: Call<PaymentStatusResponse>, t: Throwable) {
                    paymentStatusLiveData.value = Resource.error(
                        ErrorMessage(
                            ErrorCodes.SOMETHING_WENT_WRONG, context.getString(R.string.paymentStatusReceivingError)
                        ), null
                    )
                }
            })
    }

    /**
     * Builds the print request from the selected price (gross amount and period), the monthly
     * flag, the contract number in offerRequest and the selected offer's id. On success it stores
     * newContractNumber for chargeUser and activateContract and returns newContractContent as the
     * data string.
     */
    fun getOfferPdfDocument(context: Context): LiveData<Resource<String>> {
        val offerDocumentLiveData = MutableLiveData<Resource<String>>()
        offerDocumentLiveData.value = Resource.loading(null)
        val printOfferRequest = PrintOfferRequest().apply {
            amount = this@PaymentViewModel.userSelectedOffer.price.grossPrice
            contractId = this@PaymentViewModel.offerRequest.contractNumber
            this.monthly = this@PaymentViewModel.userSelectedOffer.isMonthly
            this.offerId = this@PaymentViewModel.selectedOffer.value!!.offerId.toString()
            period = this@PaymentViewModel.userSelectedOffer.price.period

            // The customer block is filled in only when customer data is present; otherwise the
            // request keeps its own default for that field.
            this@PaymentViewModel.userInfo.value?.let { customer ->
                this.customer = CustomerRequestObject(
                    Salutation.fromGender(customer.gender).salutationValue,
                    customer.firstName,
                    customer.surname,
                    customer.street,
                    customer.country,
                    customer.state,
                    customer.zipCode,
                    customer.city,
                    customer.telephoneNumber,
                    customer.email
                )
            }
        }
        service.getPrintedOffer(getLocale(), printOfferRequest)
            .enqueue(object : Callback<PrintOfferResponse?> {
                override fun onResponse(
                    call: Call<PrintOfferResponse?>, response: Response<PrintOfferResponse?>
                ) {
                    if (response.isSuccessful) {
                        // A 2xx response is expected to carry a body, since it is read with !!.
                        offerContractNumber = response.body()!!.newContractNumber
                        offerDocumentLiveData.value =
                            Resource.success(response.body()!!.newContractContent)
                    } else if (response.code() == 403) {
                        // Every failure path clears the contract number, so a later chargeUser or
                        // activateContract does not reuse a number from an earlier successful
                        // request.
                        offerContractNumber = null
                        offerDocumentLiveData.value = Resource.error(
                            ErrorMessage(
                                response.code(), context.getString(R.string.WrongInputDataError)
                            ), null
                        )
                    } else {
                        // Other error codes parse the error body and show the server's messages if
                        // present, otherwise a fixed text, always with the HTTP code.
                        val offerServerError = parsePrintOfferError(response)
                        offerContractNumber = null
                        val errorMsg = if (offerServerError.data != null
                            && offerServerError.data.messages != null
                        ) offerServerError.data.messages.toString()
                        else "Error retrieving document"
                        offerDocumentLiveData.value =
                            Resource.error(ErrorMessage(response.code(), errorMsg), null)
                    }
                }

                override fun onFailure(call: Call<PrintOfferResponse?>, t: Throwable) {
                    offerContractNumber = null
                    offerDocumentLiveData.value =
                        Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error retrieving document"), null)
                }
            })
        return offerDocumentLiveData
    }

    /**
     * Inserts a PENDING activation built from the contract number parsed to Int, the selected
     * offer's vehicle identification number and its optional payment-success texts. It needs a
     * numeric offerContractNumber and a selected offer.
     */
    fun activateContract(): MutableLiveData<Boolean> {
        val activationLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val newActivation = OfferActivation(
                offerContractNumber!!.toInt(),
                this@PaymentViewModel.selectedOffer.value!!.vehicle.identificationNumber,
                this@PaymentViewModel.selectedOffer.value!!.documents?.paymentSuccessfulMessage,
                this@PaymentViewModel.selectedOffer.value!!.documents?.paymentSuccessfulMessageLinkifyText,
                ActivationStatus.PENDING
            )

            val result = offerActivationRepositoryInterface.insertOfferActivation(newActivation)
            // viewModelScope runs on the main thread, so setValue is allowed here; collect sets
            // true once per value the repository flow emits, and sets nothing if the flow emits
            // nothing.
            result.collect { activationLiveData.value = true }
        }
        return activationLiveData
    }

    fun redirectUserToConfirmPayment() {
        showPaymentRedirect.value = true
    }

    fun showRedirectFragment(): LiveData<Boolean> {
        return showPaymentRedirect
    }

    fun showOfferSelectionFragment() {
        showOfferSelectionFragment.value = true
    }

    fun showOfferSelecFragment(): LiveData<Boolean> {
        return this.showOfferSelectionFragment
    }

    fun isUserAndVehicleLocationAcceptable(): LiveData<Boolean> {
        return userAndVehicleLocationAcceptableLiveData
    }

    fun getHasUserSelectedCountries(): LiveData<Boolean> {
        return userSelectedCountriesLiveData
    }

    fun setUserAndVehicleLocationAcceptable(acceptable: Boolean) {
        userAndVehicleLocationAcceptableLiveData.value = acceptable
    }

    fun getContractActivationStatus(): LiveData<Resource<ResponseBody>> {
        return activateContractLiveData
    }

    /**
     * Both country setters recompute the same flag, so their order does not matter. For example,
     * setting "DE" here and then "AT" for the vehicle makes it true only after the second call,
     * and clearing either to null or "" makes it false again.
     */
    fun setOfferSelectedCountry(isoCountryCode: String?) {
        offerRequest.countryISOCode = isoCountryCode
        userSelectedCountriesLiveData.value =
            !offerRequest.countryISOCode.isNullOrEmpty() && !offerRequest.vehicleCountryISOCode.isNullOrEmpty()
    }

    fun setOfferVehicleRegistrationSelectedCountry(isoCountryCode: String?) {
        offerRequest.vehicleCountryISOCode = isoCountryCode
        userSelectedCountriesLiveData.value =
            !offerRequest.countryISOCode.isNullOrEmpty() && !offerRequest.vehicleCountryISOCode.isNullOrEmpty()
    }

    /**
     * Storing the credentials does not contact the server; it only signals through
     * userContractInputLiveEvent that the input is ready.
     */
    fun setOfferRequestParams(
        contractNumber: String?, contractCode: String?, chassisNumber: String?
    ) {
        offerRequest.contractNumber = contractNumber
        offerRequest.contractCode = contractCode
        offerRequest.chassisNumber = chassisNumber
        userContractInputLiveEvent.value = Resource.success(true)
    }

    fun selectOffer(offerResponse: OfferResponse) {
        selectedOffer.value = offerResponse
    }

    /**
     * Any price change, including the same price, resets the downloaded-offer flag.
     */
    fun setUserOffer(price: Price?) {
        userSelectedOffer.price = price
        setUserDownloadedOffer(false)
    }

    fun setUserOfferMonthly(userOfferMonthly: Boolean) {
        // Returns early when the choice is unchanged, so picking the same option again keeps the
        // downloaded-offer flag.
        if (userOfferMonthly == userSelectedOffer.isMonthly) {
            return
        }
        userSelectedOffer.isMonthly = userOfferMonthly
        setUserDownloadedOffer(false)
    }

    /**
     * The error carries the given code and text with false as its data.
     */
    fun setOfferError(code: Int, error: String?) {
        offerErrorStatusLiveEvent.value = Resource.error(ErrorMessage(code, error), false)
    }


    /**
     * Logs in again with the stored credentials and takes the access token of the entry whose
     * userId equals the contract number as an Int. With that token it fetches the contract, stores
     * the vehicle identification number in offerRequest.chassisNumber, and posts it as Success, or
     * an empty string if it is absent. A failed login call posts Failure with its HTTP code; a
     * missing token, a failed contract fetch or an IO error posts Failure 500.
     */
    fun getVinNumber(): LiveData<com.cydenix.dcconnected.model.Response<String>> {
        val customerDataLiveData: MutableLiveData<com.cydenix.dcconnected.model.Response<String>> =
            MutableLiveData()
        viewModelScope.launch {
            // The work runs on the IO dispatcher, so results go out through postValue rather than
            // setValue.
            withContext(Dispatchers.IO) {
                val request = LoginRequest(
                    offerRequest.contractNumber, offerRequest.contractCode, offerRequest.chassisNumber
                )
                try {
                    customerDataLiveData.postValue(Loading)
                    val response = service.loginSuspend(getScreenDensity(), request)
                    if (response.isSuccessful) {
                        // Null login entries are skipped by the safe call, and a null contract
                        // number makes the comparison against null.
                        val accessToken = response.body()?.firstOrNull {
                            it?.userId == offerRequest.contractNumber?.toInt()
                        }?.accessToken

                        if (accessToken != null) {
                            val locale = localeApplication.locale
                            val contractResponse = service.fetchContract(
                                getScreenDensity(), accessToken, locale, ContractRequest()
                            )
                            if (contractResponse?.isSuccessful == true) {
                                val responseArg = contractResponse.body()
                                offerRequest.chassisNumber =
                                    responseArg?.contract?.vehicle?.identificationNumber
                                customerDataLiveData.postValue(Success(offerRequest.chassisNumber.orEmpty()))
                            } else {
                                customerDataLiveData.postValue(Failure(ErrorMessage(500, "")))
                            }
                        } else {
                            // No login entry matches the contract number.
                            customerDataLiveData.postValue(Failure(ErrorMessage(500, "")))
                        }
                    } else {
                        customerDataLiveData.postValue(Failure(ErrorMessage(response.code(), "")))
                    }
                } catch (e: IOException) {
                    customerDataLiveData.postValue(Failure(ErrorMessage(500, "")))
                }
            }
        }

        return customerDataLiveData

    }

    fun getUserInputContractLiveEvent(): LiveData<Resource<Boolean>> {
        return userContractInputLiveEvent
    }

    fun setUserDownloadedOffer(hasDownloadedOffer: Boolean) {
        userDownloadedOfferLiveData.value = hasDownloadedOffer
    }

    fun userDownloadedOffer(): LiveData<Boolean> {
        return userDownloadedOfferLiveData
    }

    /**
     * Returns the contract cached in ContractRepository under the contract number when there is
     * one; otherwise it fetches the contract with the given token. A failed response or an
     * IOException emits null instead of throwing, so a collector gets one value either way. flowOn
     * moves both the cache lookup and the fetch onto the IO dispatcher.
     */
    suspend fun getContract(token: String?): Flow<Contract?> = flow {
        val cachedContract =
            ContractRepository.getInstance().getContract(Integer.valueOf(offerRequest.contractNumber))

        if (cachedContract != null) {
            emit(cachedContract)
        } else {
            try {
                val response = service.fetchContract(
                    getScreenDensity(), token, getLocale(), ContractRequest()
                )
                if (response?.isSuccessful == true) {
                    emit(response.body()?.contract)
                } else {
                    emit(null)
                }
            } catch (e: IOException) {
                emit(null)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Contract lookup results go to baseContractMutableLiveData, where 30005 means no contract
     * could be obtained and 401 that the login refused the contract's credentials. Other login
     * HTTP errors and IO errors are posted to offerResponseMutableLiveData, which getOffer shares,
     * so that observer also has to handle them.
     */
    fun loginBaseContract() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                baseContractMutableLiveData.postValue(Resource.loading(null))
                val request = LoginRequest(
                    offerRequest.contractNumber, offerRequest.contractCode, offerRequest.chassisNumber
                )

                // A blocking execute is used because the coroutine already runs on the IO
                // dispatcher.
                val response = service.login(getScreenDensity(), request).execute()

                if (response.isSuccessful) {
                    // Null entries are dropped, then the entry whose userId equals the contract
                    // number as an Int is chosen.
                    val loginResponse = response.body()?.filterNotNull()
                        ?.firstOrNull { it.userId == offerRequest.contractNumber?.toInt() }

                    loginResponse?.let { login ->
                        getContract(login.accessToken).catch {
                            baseContractMutableLiveData.postValue(
                                Resource.error(ErrorMessage(ErrorCodes.ERROR_CONTRACT_REGISTRATION, ""), null)
                            )
                        }.collect { contract ->
                            if (contract != null) {
                                baseContractMutableLiveData.postValue(Resource.success(contract))
                            } else {
                                baseContractMutableLiveData.postValue(
                                    Resource.error(ErrorMessage(ErrorCodes.ERROR_CONTRACT_REGISTRATION, ""), null)
                                )
                            }
                        }
                    } ?: baseContractMutableLiveData.postValue(
                        Resource.error(ErrorMessage(ErrorCodes.ERROR_CONTRACT_REGISTRATION, ""), null)
                    )
                } else when (response.code()) {
                    401 -> baseContractMutableLiveData.postValue(
                        Resource.error(ErrorMessage(401, ""), null)
                    )

                    // The 405 error body is converted with the app's Retrofit converter, and its
                    // Play Store link is sent as the message under
                    // REGISTER_ERROR_PLAYSTORE_REDIRECT; an IOException during conversion falls
                    // back to SOMETHING_WENT_WRONG.
                    405 -> try {
                        val contractRedirectResponse =
                            CydeNixApplication.getRetrofit().responseBodyConverter<ContractRedirectResponse>(
                                ContractRedirectResponse::class.java, emptyArray()
                            ).convert(response.errorBody())

                        offerResponseMutableLiveData.postValue(
                            Resource.error(
                                ErrorMessage(
                                    ErrorCodes.REGISTER_ERROR_PLAYSTORE_REDIRECT, contractRedirectResponse!!.androidPlayStoreLink
                                ), null
                            )
                        )
                    } catch (e: IOException) {
                        offerResponseMutableLiveData.postValue(
                            Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null)
                        )
                    }

                    else -> offerResponseMutableLiveData.postValue(
                        Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null)
                    )
                }
            } catch (e: IOException) {
                // IO errors of the login call go to the offer LiveData with the exception message
                // as text, not to the base-contract LiveData.
                e.printStackTrace()
                offerResponseMutableLiveData.postValue(
                    Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, e.message), null)
                )
            }
        }
    }

    public fun getOfferRequestMileage(): String? {
        return offerRequest.mileage
    }

    fun setActivationStatus(activationStatus: ActivationStatus) {
        activationStatusMutableLiveData.value = activationStatus
    }

    fun getBaseContract(): LiveData<Resource<Contract>> = baseContractMutableLiveData

    public fun getOfferRequestContractNumber(): String? {
        return offerRequest.contractNumber
    }

    public fun getOfferRequestCountryIso(): String? {
        return offerRequest.countryISOCode
    }

    fun getActivationStatus(): LiveData<ActivationStatus> {
        return activationStatusMutableLiveData
    }

    fun getOfferMutableLiveData(): LiveData<Resource<List<OfferResponse>>> =
        offerResponseMutableLiveData

    fun setDcConnectable(value: Boolean) {
        dcConnectedAvailable.value = value
    }

    fun getDCConnectable(): LiveData<Boolean> {
        return dcConnectedAvailable
    }

    fun setDCConnectedMileage(mileage: Int) {
        dcConnectedMileage = mileage
    }

    fun getDCConnectedMileage(): Int {
        return dcConnectedMileage
    }

    fun setDCConnectedApproved(approved: Boolean) {
        dcConnectedApproved = approved
    }

    fun setDCConnectedCheckPerformed() {
        dcConnectedCheckPerformed.value = true
        dcConnectedCheckPerformed.call()
    }

    fun getDCConnectedCheckPerformed(): LiveData<Boolean> {
        return dcConnectedCheckPerformed
    }

    /**
     * Makes a blocking execute call, so it has to run off the main thread; getOffer calls it from
     * its IO context. On success it stores the list and posts it.
     */
    fun getOfferFromApi() {
        try {
            val response = service.getOffer(getLocale(), offerRequest).execute()
            if (response.isSuccessful) {
                offerResponse = response.body()
                offerResponseMutableLiveData.postValue(Resource.success(offerResponse!!))
            } else {
                // An error response with neither an error body nor parsed notes posts a single
                // generic ERROR_GETTING_OFFER error.
                if (response.errorBody() != null) {
                    val errorResponse = parseOfferError(response)
                    if (errorResponse.notes != null) {
                        // Each note is posted as its own error with the HTTP code; for example, a
                        // 400 with two notes posts two errors, both coded 400.
                        for (error in errorResponse.notes) {
                            offerResponseMutableLiveData.postValue(
                                Resource.error(
                                    ErrorMessage(
                                        response.code(), error
                                    ), response.body()
                                )
                            )
                        }
                    } else {
                        offerResponseMutableLiveData.postValue(
                            Resource.error(
                                ErrorMessage(
                                    ErrorCodes.ERROR_GETTING_OFFER, ""
                                ), response.body()
                            )
                        )
                    }
                } else {
                    offerResponseMutableLiveData.postValue(
                        Resource.error(
                            ErrorMessage(
                                ErrorCodes.ERROR_GETTING_OFFER, ""
                            ), response.body()
                        )
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            offerResponseMutableLiveData.postValue(
                Resource.error(
                    ErrorMessage(
                        ErrorCodes.SOMETHING_WENT_WRONG, e.message
                    ), null
                )
            )
        } catch (e: Exception) {
            // This catch covers every other exception, for example the one thrown by !! when a
            // successful response has no body, or a failure while parsing the error.
            e.printStackTrace()
            offerResponseMutableLiveData.postValue(
                Resource.error(
                    ErrorMessage(
                        ErrorCodes.SOMETHING_WENT_WRONG, e.message
                    ), null
                )
            )
        }
    }

    /**
     * Runs only when a contract number is stored, and posts a Customer built from the response
     * body straight to userInfo. That skips setCustomerInfo's equality check and its
     * downloaded-flag reset. An HTTP error only logs a warning and an IO error only prints the
     * stack trace, so userInfo keeps its old value in both cases.
     */
    fun getCustomerData() {
        viewModelScope.launch(Dispatchers.IO) {
            offerRequest.contractNumber?.let { contractNumber ->
                try {
                    val customerDataCall = service.getCustomerData(getLocale(), contractNumber.toInt())
                    val response = customerDataCall.execute()

                    if (response.isSuccessful) {
                        userInfo.postValue(Customer(response.body()))
                    } else {
                        Timber.w("Missing customer data for contract !")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Posts loading, copies the mileage and DC-connected flags into offerRequest, and then logs in
     * with the stored credentials. A successful login goes on to getOfferFromApi in the same IO
     * context; otherwise 401, 405 (Play Store redirect) and all other codes each post their own
     * error to the shared offer LiveData.
     */
    fun getOffer(mileage: String?) {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                offerResponseMutableLiveData.postValue(Resource.loading(null))
                offerRequest.mileage = mileage
                // The DC-connected flags are copied on every call, so a later getOffer sends
                // whatever values they hold at that moment.
                offerRequest.dcConnectAvailable = dcConnectedAvailable.value
                offerRequest.dcConnectApproved = dcConnectedApproved

                val request = LoginRequest(
                    offerRequest.contractNumber, offerRequest.contractCode, offerRequest.chassisNumber
                )

                try {
                    val response = service.login(getScreenDensity(), request).execute()

                    if (response.isSuccessful) {
                        getOfferFromApi()
                    } else {
                        when (response.code()) {
                            401 -> offerResponseMutableLiveData.postValue(
                                Resource.error(
                                    ErrorMessage(401, ""), null
                                )
                            )
                            405 -> {
                                try {
                                    // arrayOfNulls(0) is an empty annotations array, the same as
                                    // emptyArray in loginBaseContract.
                                    val contractRedirectResponse = getRetrofit().responseBodyConverter<ContractRedirectResponse>(
                                        ContractRedirectResponse::class.java, arrayOfNulls(0)
                                    ).convert(response.errorBody())
                                    offerResponseMutableLiveData.postValue(
                                        Resource.error(
                                            ErrorMessage(
                                                ErrorCodes.REGISTER_ERROR_PLAYSTORE_REDIRECT, contractRedirectResponse!!.androidPlayStoreLink
                                            ), null
                                        )
                                    )
                                } catch (e1: IOException) {
                                    offerResponseMutableLiveData.postValue(
                                        Resource.error(
                                            ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null
                                        )
                                    )
                                }
                            }
                            else -> offerResponseMutableLiveData.postValue(
                                Resource.error(
                                    ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null
                                )
                            )
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    offerResponseMutableLiveData.postValue(
                        Resource.error(
                            ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, e.message), null
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val NUMBER_OF__MONTHS = 12
    }

}
