/*
 * Declares the Room queries for the car_dealers table and one @Transaction method that stores a
 * dealer with its work days, images and dealer-image links. Rows with isFromContract = 0 form the
 * main dealer list. The bulk delete, the main count and the main-list queries touch only those
 * rows, while contract lookups match on contractNumber. insertDealerTransaction must insert the
 * dealer first, because its row id keys every related row written afterwards.
 */
package com.cydenix.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.cydenix.application.CydeNixApplication
import com.cydenix.persistance.database.AppDatabase
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.persistance.entities.CarDealerWithImages
import com.cydenix.persistance.entities.ReviewTime
import com.cydenix.persistance.entities.WorkDay

@Dao
interface CarDealerDao {
    /**
     * REPLACE removes a conflicting row and inserts the new one. The returned Long is the row id
     * of the stored dealer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDealer(dealer: CarDealer): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDealers(dealers: List<CarDealer>)

    /**
     * Returns how many rows were updated, which is 0 if no row has this dealer's primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDealer(dealer: CarDealer): Int

    @Delete
    fun deleteDealer(dealer: CarDealer)

    /**
     * Rows that came from a contract survive; only main-list dealers are removed.
     */
    @Query("DELETE FROM car_dealers WHERE isFromContract = 0")
    fun deleteAll()

    /**
     * This matches the primary key id, not dealerNumber.
     */
    @Query("SELECT * FROM car_dealers WHERE id=:dealerId")
    fun getDealerLiveData(dealerId: Int): LiveData<CarDealer>?

    @Query("SELECT * FROM car_dealers WHERE id=:dealerNumber LIMIT 1")
    fun getDealer(dealerNumber: Long): CarDealer?

    @Query("SELECT * FROM car_dealers WHERE dealerNumber=:dealerNumber AND partner_id=:partnerId AND isFromContract=0 LIMIT 1")
    fun getDealer(dealerNumber: Long, partnerId: Long): CarDealer?

    @Query("SELECT COUNT(*) FROM car_dealers WHERE address_id=:addressId")
    fun getDealersCountOnAddress(addressId: Long): Int

    /**
     * Rows from contracts are left out of this count.
     */
    @Query("SELECT COUNT(*) FROM car_dealers WHERE isFromContract = 0")
    fun getMainDealerCount(): Int

    /**
     * With LIMIT 1 and no ORDER BY, one matching dealer is returned if several share the contract
     * number, and null if none does.
     */
    @Query("SELECT * FROM car_dealers WHERE contractNumber=:contractNumber LIMIT 1")
    fun getDealerForContract(contractNumber: Long): CarDealer?

    @Query("SELECT * FROM car_dealers WHERE contractNumber=:contractNumber LIMIT 1")
    fun getDealerForContractLiveData(contractNumber: Long): LiveData<CarDealer>?

    @Query("DELETE FROM car_dealers WHERE id=:dealerId")
    fun deleteDealer(dealerId: Int): Int

    /**
     * This is the main list only; getAllDealersAsLiveData includes contract dealers too.
     */
    @Query("SELECT * FROM car_dealers WHERE isFromContract=0")
    fun getAllMainDealersAsLiveData(): LiveData<List<CarDealer>>?

    @Query("SELECT * FROM car_dealers WHERE isFromContract=0  ORDER BY id LIMIT 1")
    fun getFirstMainDealer(): LiveData<CarDealer>?

    @Query("SELECT * FROM car_dealers")
    fun getAllDealersAsLiveData(): LiveData<List<CarDealer>>?

    @Query("SELECT * FROM car_dealers")
    fun getAllDealers(): List<CarDealer>?

    @Query("SELECT * FROM car_dealers WHERE isFavorite = 1 LIMIT 1")
    fun getFavoriteDealerAsLiveData(): LiveData<CarDealer>?

    @Query("SELECT * FROM car_dealers WHERE isFavorite = 1 LIMIT 1")
    fun getFavoriteDealer(): CarDealer?

    @Transaction
    fun insertDealerTransaction(dealer: CarDealer): Boolean {
        // The dealer's row id is narrowed to Int; each work day and image link below is keyed by
        // it.
        val id = insertDealer(dealer).toInt()
        val imageIds: MutableList<Long> = mutableListOf()
        val workDays: MutableList<WorkDay> = mutableListOf()
        // A null work-day list is skipped. Otherwise each day gets shopId set to the new dealer id
        // before the whole list is inserted.
        dealer.workDays?.let {
            it.forEach { day ->
                day.shopId = id
                workDays.add(day)
            }
            // A database handle is fetched through the application context for each related DAO.
            AppDatabase.getApplicationDatabase(CydeNixApplication.getContext())
                .workingDayDao().insertDayList(it)
        }

        dealer.images?.let { images ->
            val imageDao = AppDatabase.getApplicationDatabase(CydeNixApplication.getContext()).imageDao()
            // An image without a URL is neither stored nor linked, because the URL is the only key
            // used to match it.
            images.forEach { image ->
                //Bilder werden über die URL abgeglichen
                image.url?.let { urlFromImage ->
                    val imageFromDb = imageDao.getImageWithUrl(urlFromImage)
                    if (null != imageFromDb) {
                        //Image ist schon in der DB vorhanden
                        imageIds.add(imageFromDb.id)
                        imageDao.updateImage(image)
                    } else {
                        // A new image's row id comes from this insert and is linked like a reused
                        // one.
                        val iId = imageDao.insertImage(image)
                        imageIds.add(iId)
                    }
                }
            }
        }

        // Each collected image id, whether reused or newly inserted, becomes one link row pairing
        // it with this dealer.
        val crossDao = AppDatabase.getApplicationDatabase(CydeNixApplication.getContext()).carDealerImagesDao()
        imageIds.forEach { imageId ->
            crossDao.insert(CarDealerWithImages(id, imageId))
        }

        // This always returns true; a failing write surfaces as an exception instead.
        return true
    }

    /**
     * Only dealers with a positive lastReviewDate are returned, and only the two columns that
     * ReviewTime holds.
     */
    @Query("SELECT dealerNumber,lastReviewDate FROM car_dealers WHERE lastReviewDate>0")
    fun getReviewedDealers(): List<ReviewTime>?

}
