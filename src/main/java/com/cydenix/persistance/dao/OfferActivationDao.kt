/*
 * Declares Room queries on the offer_activation table. Only the insert suspends; the other calls
 * block their thread. The whole table is offered two ways: as a Flow that emits again after
 * changes, and as a one-off list.
 */
package com.cydenix.persistance.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cydenix.persistance.entities.OfferActivation
import kotlinx.coroutines.flow.Flow

@Dao
interface OfferActivationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOffer(offer: OfferActivation): Long

    @Delete
    fun deleteOffer(offer: OfferActivation)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOffer(offer: OfferActivation)

    @Query("DELETE FROM offer_activation")
    fun deleteAllOffers()

    /**
     * Returns null when no row matches. If several rows share the number, LIMIT 1 keeps just one
     * of them.
     */
    @Query("SELECT * FROM offer_activation WHERE newContractNumber=:contractNum LIMIT 1 ")
    fun getOffer(contractNum: Int): OfferActivation?

    @Query("SELECT * FROM offer_activation")
    fun getAllOffers(): Flow<List<OfferActivation>>

    @Query("SELECT * FROM offer_activation")
    fun getAllOffersSync(): List<OfferActivation>
}
