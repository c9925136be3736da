/*
 * Declares the database operations on the car_location table: inserts and updates that replace on
 * conflict, deletes by entity or by vehicleId, a single-row lookup by vehicleId, and two
 * full-table reads. One read returns a plain list and the other returns LiveData that refreshes
 * when the table changes.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.CarLocation;

import java.util.List;

@Dao
public interface CarLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCarLocation(CarLocation carLocation);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateCarLocation(CarLocation carLocation);

    @Delete
    int deleteCarLocation(CarLocation carLocation);

    /**
     * Removes every row with this vehicleId and returns how many were removed.
     */
    @Query("DELETE FROM car_location where vehicleId=:vehicleId")
    int deleteCarLocation(int vehicleId);

    @Query("SELECT * from car_location WHERE vehicleId=:vehicleId")
    CarLocation getLocation(int vehicleId);

    @Query("SELECT * FROM car_location")
    LiveData<List<CarLocation>> getAllVehicleLocationsLiveData();

    @Query("SELECT * FROM car_location")
    List<CarLocation> getAllCarLocations();

}
