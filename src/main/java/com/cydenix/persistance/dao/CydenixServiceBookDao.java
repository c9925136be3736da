/*
 * Declares Room access to rg_service_book: single items are inserted (replacing a row with the
 * same key) or deleted, and rows are read either all at once or as a per-vehicle stream that emits
 * again after the table changes.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.CydenixServiceBookItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface CydenixServiceBookDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServiceBookItem(CydenixServiceBookItem item);

    @Delete
    void deleteServiceBookItem(CydenixServiceBookItem item);

    @Query("SELECT * FROM rg_service_book WHERE vehicleID=:vehicleId")
    Flow<List<CydenixServiceBookItem>> getRepairsForVehicle(int vehicleId);

    @Query("SELECT * FROM rg_service_book")
    List<CydenixServiceBookItem> getAll();
}
