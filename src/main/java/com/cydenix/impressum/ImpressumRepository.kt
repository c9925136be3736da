/*
 * Fetches the imprint link for a locale with a blocking Retrofit-style call on the IO dispatcher,
 * emitting one value. That value is the link, or null on an unsuccessful response, a missing body
 * or any exception.
 */
package com.cydenix.impressum

import com.cydenix.service.Service

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

class ImpressumRepository @Inject constructor(val service: Service): ImpressumRepositoryInterface {
    override suspend fun getImpressumUrl(locale: String): Flow<String?> {
        return flow {
            try {
                val response = service.getImprint(locale)!!.execute()
                if (response.isSuccessful) {
                    emit(response.body()?.link)
                } else {
                    emit(null)
                }
            } catch (e: Exception) {
                // The exception is logged, not rethrown, so collectors never see it.
                Timber.d("Error fetching imprint url ${e.message}")
                emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }
}
