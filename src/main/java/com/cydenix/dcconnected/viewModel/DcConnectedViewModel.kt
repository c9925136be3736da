/*
 * Keeps the current VIN and the user's consent choice, and turns four repository requests into
 * LiveData results. Each request method creates its own MutableLiveData, launches a coroutine in
 * viewModelScope that collects the repository flow into it, and returns it at once, so the value
 * arrives later. Any exception thrown upstream in a flow becomes a Failure with HTTP 500. The VIN
 * and consent values outlive single requests, and clearModel resets only the VIN.
 */
package com.cydenix.dcconnected.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydenix.dcconnected.model.ConsentResponse
import com.cydenix.dcconnected.model.DCConnectedReadoutResponse
import com.cydenix.dcconnected.model.Response
import com.cydenix.dcconnected.repository.DcConnectedRepositoryInterface
import com.cydenix.helpers.ErrorMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class DcConnectedViewModel @Inject constructor(
    private val dcConnectedRepositoryInterface: DcConnectedRepositoryInterface
): ViewModel() {

    private val vinNumberLiveData = MutableLiveData<String>()

    /**
     * Public and reassignable. getDCConnectedUSerConsentLiveData returns whatever instance is held
     * when it is called, so replacing it would leave earlier observers on the old object.
     */
    var isDCConnectedApprovedByUserLiveData = MutableLiveData<Boolean>()

    fun setVinNumber(vin: String){
        vinNumberLiveData.value = vin
    }

    val vinNumber: LiveData<String>
        get() = vinNumberLiveData

    fun getDCConnectedUSerConsentLiveData(): LiveData<Boolean> = isDCConnectedApprovedByUserLiveData

    /**
     * Every call starts a new request and returns a new LiveData, so callers must observe the
     * returned object rather than expecting shared state.
     */
    fun checkVehicleCapability(vin: String): LiveData<Response<Boolean>> {
        val result = MutableLiveData<Response<Boolean>>()
        viewModelScope.launch {
            // catch only intercepts errors raised upstream of it, not in the collect block. A
            // failing flow posts one Failure after any values already emitted.
            dcConnectedRepositoryInterface.capabilityCheck(vin).catch {
                result.value = Response.Failure(
                    ErrorMessage(
                        HttpURLConnection.HTTP_INTERNAL_ERROR,
                        ""
                    )
                )
            }.collect {
                // Each emission overwrites the previous one, so late observers see only the latest
                // Response.
                result.value = it
            }
        }
        return result
    }

    fun getConsentPage(vin: String): LiveData<Response<ConsentResponse>> {
        val result = MutableLiveData<Response<ConsentResponse>>()
        viewModelScope.launch {
            dcConnectedRepositoryInterface.getUserConsentPages(vin).catch {
                result.value = Response.Failure(
                    ErrorMessage(
                        HttpURLConnection.HTTP_INTERNAL_ERROR,
                        ""
                    )
                )
            }.collect {
                result.value = it
            }
        }
        return result
    }

    fun sendUserConsent(vin: String, accepted: Boolean): LiveData<Response<Boolean>> {
        val result = MutableLiveData<Response<Boolean>>()
        viewModelScope.launch {
            // The Boolean becomes the status text the repository sends: true gives "ACCEPTED",
            // false gives "DENIED".
            val consentStatus = if (accepted) "ACCEPTED" else "DENIED"
            dcConnectedRepositoryInterface.postUserConsentStatus(vin, consentStatus).catch {
                result.value = Response.Failure(
                    ErrorMessage(
                        HttpURLConnection.HTTP_INTERNAL_ERROR,
                        ""
                    )
                )
            }.collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Has the same launch, catch and collect pattern as the other requests.
     */
    fun readout(vin: String): LiveData<Response<DCConnectedReadoutResponse>> {
        val result = MutableLiveData<Response<DCConnectedReadoutResponse>>()
        viewModelScope.launch {
            dcConnectedRepositoryInterface.readoutVehicle(vin).catch {
                result.value = Response.Failure(
                    ErrorMessage(
                        HttpURLConnection.HTTP_INTERNAL_ERROR,
                        ""
                    )
                )
            }.collect {
                result.value = it
            }
        }
        return result
    }

    fun setDCConnectedUserConsent(approved: Boolean) {
        isDCConnectedApprovedByUserLiveData.value = approved
    }

    /**
     * Sets the VIN to null, which observers of vinNumber receive even though its type is non-null
     * String. The consent value is left unchanged.
     */
    fun clearModel() {
        vinNumberLiveData.value = null
    }

}
