/*
 * Loads the country list through CountryProviderUtill as soon as the view model is created and
 * publishes it as a Resource in LiveData. Each value the flow emits replaces the LiveData value
 * with a success. If the flow throws, the value becomes an error with RKV_COUNTRIES_ERROR and no
 * data, and collection ends.
 */
package com.cydenix.payment.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.payment.CountryProviderUtill
import com.cydenix.payment.countrySelector.CountryModel
import com.cydenix.service.ErrorCodes

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class CountryViewModel @Inject constructor(private val countryProviderUtill: CountryProviderUtill) : ViewModel() {

    private val countryListLiveData = MutableLiveData<Resource<List<CountryModel>>>()

    init {
        getCountriesFromNetwork()
    }

    fun getCountries(): LiveData<Resource<List<CountryModel>>> {
        return countryListLiveData
    }

    /**
     * This is public, so callers can reload. Each call starts a new collection and does not cancel
     * an earlier one.
     */
    fun getCountriesFromNetwork() {
        viewModelScope.launch {
            countryProviderUtill.getCountries()
                .catch {
                    countryListLiveData.value = Resource.error(ErrorMessage(ErrorCodes.RKV_COUNTRIES_ERROR, ""), null)
                }
                .collect {
                    countryListLiveData.value = Resource.success(it)
                }
        }
    }
}
