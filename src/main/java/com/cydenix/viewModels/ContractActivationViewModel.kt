/*
 * Loads offer activations for display, marks one contract's offer as handled by the user, and
 * holds a boolean about the warranty screen. getAllActivationOffers launches a coroutine that
 * writes loading, then success for each emitted list or error if the flow throws, into one shared
 * LiveData it returns. flagContractUserActionCompleted fetches an offer by contract number, sets
 * its flag and writes it back, only logging the outcome. The warranty flag is set and read through
 * a separate pair of methods.
 */
package com.cydenix.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.logic.OfferActivationRepositoryInterface
import com.cydenix.persistance.entities.OfferActivation
import com.cydenix.service.ErrorCodes

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class ContractActivationViewModel @Inject constructor(
    private val offerActivationRepositoryInterface: OfferActivationRepositoryInterface
): ViewModel() {

    /**
     * Shared by every call, so repeated loads write into the same holder.
     */
    private val pendingOfferActivationList: MutableLiveData<Resource<List<OfferActivation>>> = MutableLiveData()

    //Events
    private val extendedFromWarrantyScreenEvent = MutableLiveData<Boolean>()

    /**
     * Each call launches another collection in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun getAllActivationOffers(): LiveData<Resource<List<OfferActivation>>> {
        viewModelScope.launch {
            pendingOfferActivationList.value = Resource.loading(null)
            // catch handles only upstream exceptions; the flow then completes, so no success
            // follows.
            offerActivationRepositoryInterface.getAllOfferActivation().catch {
                pendingOfferActivationList.value = Resource.error(ErrorMessage(ErrorCodes.ERROR_ACTIVATING_CONTRACT,""), null)
            }.collect {
                // Each emitted list replaces the previous value.
                pendingOfferActivationList.value = Resource.success(it)
            }
        }
        return pendingOfferActivationList
    }

    fun flagContractUserActionCompleted(contractNumber: Int) {
            viewModelScope.launch {
                // A missing offer ends the coroutine silently.
                val offer = offerActivationRepositoryInterface.getOffer(contractNumber) ?: return@launch
                offer.userActionDone = true
                // The result is only logged; nothing reaches the UI.
                offerActivationRepositoryInterface.updateOfferActivation(offer).catch {
                    Timber.e("Error updating  offer activation")
                }.collect {
                    Timber.d("Success updating offer activation")
                }

        }
    }

    fun setExtendedFromWarrantyScreen(isExtended: Boolean) {
        extendedFromWarrantyScreenEvent.value = isExtended
    }

    /**
     * LiveData keeps the last value, so a new observer receives it again.
     */
    fun isExtendedFromWarrantyScreen(): LiveData<Boolean> {
        return extendedFromWarrantyScreenEvent
    }

}
