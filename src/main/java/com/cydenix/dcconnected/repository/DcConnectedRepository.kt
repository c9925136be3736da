/*
 * Wraps each DCConnectedService call in a cold flow that emits Response.Loading and then a Success
 * or a Failure, with the work moved to Dispatchers.IO by flowOn. The capability check registers
 * the VIN only after an approved capability status and reports the outcome of that registration.
 * Before the consent response is emitted, its three URLs are rebuilt so that they carry the
 * application's locale as a lang query parameter. The calls share no state other than the injected
 * service and locale source.
 */
package com.cydenix.dcconnected.repository

import android.net.Uri
import com.cydenix.common.LocaleApplication
import com.cydenix.dcconnected.model.ConsentResponse
import com.cydenix.dcconnected.model.DCConnectedReadoutResponse
import com.cydenix.dcconnected.model.RegisterVinRequest
import com.cydenix.dcconnected.model.Response
import com.cydenix.dcconnected.service.DCConnectedService
import com.cydenix.helpers.ErrorMessage
import com.cydenix.service.ErrorCodes
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DcConnectedRepository @Inject constructor(
    val service: DCConnectedService,
    val localeApplication: LocaleApplication
) : DcConnectedRepositoryInterface {

    override suspend fun capabilityCheck(vin: String): Flow<Response<Boolean>> = flow {
        emit(Response.Loading)
        val capabilityResponse = service.capabilityCheck(vin)

        if (capabilityResponse.isSuccessful) {
            val capabilityBody = capabilityResponse.body()
            val capabilityStatus = capabilityBody?.capabilityStatus
            // capabilityStatus is nullable, and String?.equals returns false for null, so a
            // missing body or status ends in the capability failure.
            if (capabilityStatus.equals("APPROVED", ignoreCase = true)) {
                // If capability is approved, register the VIN and check the result of register API as well
                val registerResponse = service.registerVin(RegisterVinRequest(vin))
                if (registerResponse.isSuccessful) {
                    emit(Response.Success(true))
                } else if (registerResponse.code() == 409) {
                    emit(Response.Success(false))
                } else {
                    emit(Response.Failure(ErrorMessage(ErrorCodes.ERROR_DC_CONNECTED_CAPABILITY, null)))
                }
            } else {
                emit(Response.Failure(ErrorMessage(ErrorCodes.ERROR_DC_CONNECTED_CAPABILITY, null)))
            }
        } else {
            emit(Response.Failure(ErrorMessage(ErrorCodes.ERROR_DC_CONNECTED_CAPABILITY, null)))
        }

    }.flowOn(Dispatchers.IO)

    override suspend fun getUserConsentPages(vin: String): Flow<Response<ConsentResponse>> = flow {
        emit(Response.Loading)
        val consentResponse = service.consent(vin)
        if (consentResponse.isSuccessful) {
            val consentBody = consentResponse.body()
            if (consentBody != null) {
                // Inside with, locale resolves to localeApplication.locale, and the body is
                // changed in place before it is emitted.
                with(localeApplication) {
                    consentBody.urlStart = updateLangParameter(consentBody.urlStart, locale)
                    consentBody.urlSuccess = updateLangParameter(consentBody.urlSuccess, locale)
                    consentBody.urlWrong = updateLangParameter(consentBody.urlWrong, locale)
                }
                emit(Response.Success(consentBody))
            } else {
                emit(Response.Failure(ErrorMessage(ErrorCodes.ERROR_DC_CONNECTED_CONSENT, null)))
            }
        } else {
            emit(Response.Failure(ErrorMessage(ErrorCodes.ERROR_DC_CONNECTED_CONSENT, null)))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun postUserConsentStatus(vin: String, status: String): Flow<Response<Boolean>> =
        flow {
            emit(Response.Loading)
            val userConsentResponse = service.postUserConsent(vin, status)
            if (userConsentResponse.isSuccessful) {
                emit(Response.Success(true))
            } else {
                // The failure always carries code 500, whatever status the server returned.
                emit(Response.Failure(ErrorMessage(500, null)))
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun readoutVehicle(vin: String): Flow<Response<DCConnectedReadoutResponse>> =
        flow {
            emit(Response.Loading)
            val readoutResponse = service.readout(vin)
            if (readoutResponse.isSuccessful) {
                val readoutBody = readoutResponse.body()
                // A successful response with an empty body is still reported as a readout failure.
                if (readoutBody != null) {
                    emit(Response.Success(readoutBody))
                } else {
                    emit(Response.Failure(ErrorMessage(ErrorCodes.ERROR_DC_CONNECTED_READOUT, null)))
                }
            } else {
                emit(Response.Failure(ErrorMessage(ErrorCodes.ERROR_DC_CONNECTED_READOUT, null)))
            }

        }.flowOn(Dispatchers.IO)

    fun updateLangParameter(urlString: String?, lang: String?): String? {
        // A null URL passes through as null, which matches the nullable URL fields of the consent
        // body.
        if (urlString == null) return null

        val uri = Uri.parse(urlString)
        val builder = Uri.Builder()
            .scheme(uri.scheme)
            .encodedAuthority(uri.encodedAuthority)
            .path(uri.path)
            .fragment(uri.fragment)

        /**
         *  Determine query parameters :
         *
         *  When query = null -> empty map
         *  When query = 1&2=3 -> Get this as map = { 1: '', 2 : 3 }
         */
        val queryParams: MutableMap<String, String?> = uri.query?.split("&")
            ?.associate {
                // A parameter without "=", such as "a", maps to an empty value, and a repeated key
                // keeps only its last value.
                val parts = it.split("=")
                parts[0] to parts.getOrElse(1) { "" }
            }?.toMutableMap() ?: mutableMapOf()

        // This overwrites any existing lang entry; the map keeps insertion order, so an old lang
        // key stays in its position and a new one is added last.
        queryParams["lang"] = lang
        queryParams.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }
}
