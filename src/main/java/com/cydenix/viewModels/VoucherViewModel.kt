/*
 * Holds the voucher list of one contract and redeems a selected voucher against a scanned or typed
 * code. setContractNumberAndToken stores the token and then pushes the contract id, which
 * switchMap turns into the repository's LiveData for vouchers. openVoucherDetail records the
 * selected voucher, and a scan result from processIntentResult or a code given to activateVoucher
 * then runs stornVoucher on it. stornVoucher posts loading, calls VoucherController.useVoucher,
 * and turns each callback outcome into a Resource on stornVoucherLiveData, which the screen reads
 * through the no-argument stornVoucher.
 */
package com.cydenix.viewModels

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.cydenix.application.CydeNixApplication
import com.cydenix.callbacks.VoucherCallback
import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.logic.ApplicationController
import com.cydenix.logic.VoucherController
import com.cydenix.logic.VoucherRepository
import com.cydenix.logic.VoucherRedeemCallback
import com.cydenix.logic.VoucherValidator
import com.cydenix.model.VoucherActivationErrorResponse
import com.cydenix.persistance.entities.Voucher
import com.cydenix.service.ErrorCodes
import com.cydenix.service.VoucherStatus
import com.yc.utils.common.StringUtil

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response

import timber.log.Timber

class VoucherViewModel : ViewModel() {

    private var mToken: String? = null
    private val contractNumberLiveData = MutableLiveData<Int>()

    var vouchers: LiveData<Resource<List<Voucher>>> = MutableLiveData()
    private val selectedVoucher = MutableLiveData<Voucher>()
    var openSortBottomSheet = SingleLiveEvent<Boolean>()

    val stornVoucherLiveData = SingleLiveEvent<Resource<Voucher>>()

    init {
        // Each new contract id swaps in a fresh repository LiveData; for example, id 42 yields
        // getVouchersAsLiveData(42, mToken), and the !! means a null id throws.
        vouchers = contractNumberLiveData.switchMap { input: Int? ->
            VoucherRepository.getInstance().getVouchersAsLiveData(
                input!!, mToken)
        }
    }

    fun stornVoucher(voucher: Voucher?, qrCode: String) {
        // A missing voucher, or one whose id is 0, is rejected at once with
        // ERROR_VOUCHER_NOT_VALID and no network call.
        if (voucher == null || voucher.id == 0L) {
            stornVoucherLiveData.setValue(Resource.error(ErrorMessage(ErrorCodes.ERROR_VOUCHER_NOT_VALID, null), null))
            return
        }
        stornVoucherLiveData.setValue(Resource.loading(null))
        val finalVoucher: Voucher = voucher
        // Redeeming uses the access token of the voucher's own contract, not mToken.
        VoucherController.getInstance().useVoucher(
            ApplicationController.getInstance().getContractAccessToken(voucher.contractId),
            qrCode,
            voucher,
            object : VoucherRedeemCallback {


                override fun onSuccess() {
                    // After a successful redemption the voucher is fetched again by id so the
                    // posted payload is the server's updated copy; the first element of the result
                    // is used.
                    VoucherController.getInstance().getVoucher(finalVoucher.id!!, object : VoucherCallback {
                        override fun onSuccess(vouchers: List<Voucher>) {
                            stornVoucherLiveData.value = Resource.success(vouchers[0])
                        }

                        override fun onError(response: Response<*>) {
                            stornVoucherLiveData.setValue(
                                Resource.error(ErrorMessage(response.code(), response.message()), null))
                        }

                        override fun onFailure() {
                            // If that re-fetch fails, the redemption still counts: the voucher as
                            // it was passed in is posted as success.
                            stornVoucherLiveData.setValue(Resource.success(finalVoucher))
                        }
                    })
                }



                // Offline, a code that VoucherValidator accepts redeems the voucher on the device,
                // kept pending until VoucherSyncWorker sends it. Otherwise, unlike the other
                // errors, a network error keeps the voucher as the payload.
                override fun onNetworkError() {
                    if (VoucherValidator.isInputDataValid(finalVoucher, qrCode)) {
                        VoucherController.getInstance().redeemVoucherOffline(VoucherValidator.getTokenId(finalVoucher, qrCode), finalVoucher)
                        stornVoucherLiveData.setValue(Resource.success(finalVoucher))
                        return
                    }
                    stornVoucherLiveData.setValue(
                        Resource.error(ErrorMessage(ErrorCodes.NO_CONNECTIVITY, "no internet connection"),
                        finalVoucher))
                }

                override fun onError(response: Response<*>) {
                    // The error body is parsed with the app's Retrofit converter into
                    // VoucherActivationErrorResponse, whose status VoucherStatus maps to a message
                    // posted under code 500.
                    val converter: Converter<ResponseBody?, VoucherActivationErrorResponse> = CydeNixApplication.getRetrofit().responseBodyConverter(
                        VoucherActivationErrorResponse::class.java,
                        arrayOfNulls(0)
                    )
                    var errorResponse: VoucherActivationErrorResponse? = null
                    try {
                        errorResponse = converter.convert(response.errorBody())
                        val errorMessage = VoucherStatus.getErrorMessage(errorResponse!!)
                        stornVoucherLiveData.setValue(Resource.error(ErrorMessage(500, errorMessage), null))
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Timber.d("Unable to parse voucher error: %s", e.message)
                        stornVoucherLiveData.setValue(
                            Resource.error(ErrorMessage(response.code(), response.message()), null))
                        return
                    } catch (jsonIo: JsonIOException) {
                        Timber.d("Unable to parse voucher error: %s", jsonIo.message)
                        stornVoucherLiveData.setValue(
                            Resource.error(ErrorMessage(response.code(), response.message()), null))
                        return
                    } catch (jsonSyntax: JsonSyntaxException) {
                        // Malformed JSON, unlike the I/O cases, is reported as
                        // SOMETHING_WENT_WRONG while keeping the response message.
                        Timber.d("Unable to parse voucher error: %s", jsonSyntax.message)
                        stornVoucherLiveData.setValue(Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, response.message()), null))
                        return
                    }
                    // Whenever no response was parsed and no catch block answered, a final 500
                    // error without a message is posted.
                    if (errorResponse == null) {
                        stornVoucherLiveData.setValue(Resource.error(ErrorMessage(500, null), null))
                    }
                }

                override fun onFailure() {
                    // A failure without a response posts a generic SOMETHING_WENT_WRONG error with
                    // no voucher.
                    stornVoucherLiveData.setValue(
                        Resource.error(ErrorMessage(
                            ErrorCodes.SOMETHING_WENT_WRONG,
                            "Failed to storn voucher"),
                        null))
                }
            })
    }

    fun setContractNumberAndToken(contractId: Int, token: String?) {
        // The token is stored first because setting the contract id triggers the switchMap lambda,
        // which reads mToken.
        mToken = token
        contractNumberLiveData.value = contractId
    }

    fun refreshVouchers(contractId: Int): LiveData<Resource<List<Voucher>>> {
        // Returns a new LiveData from a network call instead of going through vouchers; it uses
        // the stored token but the contract id given here.
        return VoucherRepository.getInstance().getVouchersFromNetworkCall(contractId, mToken)
    }

    fun navigateToSortFragment(): LiveData<Boolean> {
        return openSortBottomSheet
    }

    fun openSortFragment() {
        openSortBottomSheet.call()
    }

    fun openVoucherDetail(voucher: Voucher) {
        // The selection is what processIntentResult and activateVoucher redeem, so it must be set
        // before a code is scanned or entered.
        selectedVoucher.value = voucher
    }
    fun getSelectedVoucher(): LiveData<Voucher> {
        return selectedVoucher
    }

    fun stornVoucher(): LiveData<Resource<Voucher>> {
        return stornVoucherLiveData
    }

    fun processIntentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results of the ZXing scanner request are handled; a null result or empty contents
        // leaves state unchanged.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            val scanResult: IntentResult? =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (scanResult != null && !StringUtil.isEmpty(scanResult.contents)) {
                stornVoucher(selectedVoucher.value, scanResult.contents)
            }
        }
    }

    fun activateVoucher(qrCode: String) {
        // A typed code takes the same path as a scanned one; with no selected voucher,
        // stornVoucher posts ERROR_VOUCHER_NOT_VALID.
        stornVoucher(selectedVoucher.value, qrCode)
    }
}
