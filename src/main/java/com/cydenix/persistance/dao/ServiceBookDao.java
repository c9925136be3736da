/*
 * Declares the Room reads and writes for the service_book table, found by vinNumber for
 * per-vehicle lists and by id for single items, and Room supplies the code behind them. The List
 * query reads once, while the Flow query emits the vehicle's list again each time the table
 * changes.
 */
package com.cydenix.persistance.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.ServiceBookItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface ServiceBookDao {

    /**
     * Returns the SQLite row id of the inserted row; on a key conflict the stored row is replaced
     * instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertServiceItem(ServiceBookItem item);

    @Delete
    void deleteServiceItem(ServiceBookItem item);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateServiceItem(ServiceBookItem item);

    @Query("SELECT * FROM service_book WHERE vinNumber=:vehicleVinNumber")
    List<ServiceBookItem> getAllRepairsForVehicle(String vehicleVinNumber);

    @Query("SELECT * FROM service_book WHERE vinNumber=:vehicleVinNumber")
    Flow<List<ServiceBookItem>> getAllRepairsForVehicleFlow(String vehicleVinNumber);

    /**
     * Returns null when no repair has this id.
     */
    @Nullable
    @Query("SELECT * FROM service_book WHERE id=:id")
    ServiceBookItem getServiceItem(int id);
}
