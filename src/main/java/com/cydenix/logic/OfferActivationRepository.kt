/*
 * Wraps the offer activation DAO behind its repository interface and moves database work onto the
 * IO dispatcher. Writes return cold flows that run the DAO call only when collected and then emit
 * true. Reads return either the DAO's flow shifted to IO, or a single result fetched inside
 * withContext.
 */
package com.cydenix.logic

import com.cydenix.persistance.dao.OfferActivationDao
import com.cydenix.persistance.entities.OfferActivation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class OfferActivationRepository @Inject constructor(val offerActivationDao: OfferActivationDao):
    OfferActivationRepositoryInterface {

    /**
     * Emits true only after the insert returns; if the DAO throws, the exception reaches the
     * collector instead.
     */
    override suspend fun insertOfferActivation(activation: OfferActivation) = flow {
         offerActivationDao.insertOffer(activation)
        emit(true)
         }.flowOn(Dispatchers.IO)


    override suspend fun updateOfferActivation(activation: OfferActivation): Flow<Boolean> = flow {
        offerActivationDao.updateOffer(activation)
        emit(true)
    }.flowOn(Dispatchers.IO)


    override suspend fun getAllOfferActivation(): Flow<List<OfferActivation>> =
        offerActivationDao.getAllOffers().flowOn(Dispatchers.IO)

    override suspend fun getOffer(contractNumber: Int): OfferActivation? =
        withContext(Dispatchers.IO) { offerActivationDao.getOffer(contractNumber) }

    override suspend fun getAllOffersSync(): List<OfferActivation> = offerActivationDao.getAllOffersSync()



}
