/*
 * Fetches the eligible country codes from the backend and turns each into a CountryModel with a
 * locale display name, emitting the result as a one-value flow. The blocking Retrofit execute call
 * runs on the IO dispatcher through flowOn.
 */
package com.cydenix.payment

import com.cydenix.payment.countrySelector.CountryModel
import com.cydenix.service.Service
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class CountryProviderUtill @Inject constructor(private val service: Service){
    /**
     * Both collections live as long as this instance and are not cleared between calls.
     */
    private val countryHashMap = HashMap<String, String>()
    private val countryModelList: MutableList<CountryModel> = ArrayList<CountryModel>()

    suspend fun getCountries(): Flow<List<CountryModel>> {
        return flow {
            try {
                val countriesRequest: Call<List<String>> = service.getCountriesRkv()
                val response: Response<List<String>> = countriesRequest.execute()
                val countries: List<String>? = response.body()
                // A null body adds nothing, so the emitted list is unchanged.
                setEligibleCountries(countries)
            }
            catch (e: Exception) {
                Timber.e(e.message)
                // Even on failure, collectors get one emission with whatever the list already
                // holds, which may be empty.
                emit(countryModelList)
                return@flow
            }
            emit(countryModelList)
        }.flowOn(Dispatchers.IO)
    }

    fun setEligibleCountries(eligibleCountries: List<String>?) {
        if (eligibleCountries != null) {
            for (countryCode in eligibleCountries) {
                // An empty language with a region code yields the country name in the default
                // locale, e.g. "FR" gives "France" under an English locale.
                val countryName = Locale("", countryCode).displayCountry
                countryHashMap[countryCode] = countryName
                countryModelList.add(CountryModel(countryCode, countryHashMap[countryCode]))
            }
        }
    }
}
