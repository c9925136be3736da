package com.cydenix.logic

import com.cydenix.persistance.entities.OfferActivation
import kotlinx.coroutines.flow.Flow

/**
 * Offer activations stored on the device. Suspend functions, so Kotlin callers and the Kotlin
 * implementation agree on the form.
 */
interface OfferActivationRepositoryInterface {
    suspend fun getAllOffersSync(): List<OfferActivation>
    suspend fun getAllOfferActivation(): Flow<List<OfferActivation>>
    suspend fun getOffer(offer_id: Int): OfferActivation?
    suspend fun updateOfferActivation(offer: OfferActivation): Flow<Boolean>
    suspend fun insertOfferActivation(offer: OfferActivation): Flow<Boolean>
}
