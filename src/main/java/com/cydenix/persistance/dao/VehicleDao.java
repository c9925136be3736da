package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Vehicle;

import java.util.List;

/**
 * Abstraction of all methods necessary to access the vehicles table.
 */
@Dao
public interface VehicleDao {

    /**
     * Insert a vehicle into the vehicles table, replacing an existing one on conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertVehicle(Vehicle vehicle);


    /**
     * Delete a vehicle in the vehicles table.
     */
    @Delete
    int deleteVehicle(Vehicle vehicle);


    /**
     * Delete a vehicle in the vehicles table by ID.
     */
    @Query("DELETE FROM vehicles WHERE id=:vehicleId")
    int deleteVehicle(int vehicleId);


    /**
     * Update a vehicle in the vehicles table.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateVehicle(Vehicle vehicle);


    /**
     * Get a specific vehicle entry by id.
     */
    @Query("SELECT * FROM vehicles WHERE id=:id")
    LiveData<Vehicle> getVehicle(int id);

    /**
     * Get a specific vehicle entry by id.
     */
    @Query("SELECT * FROM vehicles WHERE id=:id")
    Vehicle getVehicleById(int id);

    /**
     * Get a specific vehicle entry by vin.
     */
    @Query("SELECT * FROM vehicles WHERE vinNumber=:vinNumber")
    Vehicle getVehicleByVin(String vinNumber);


    /**
     * Gets all the vehicles in the database.
     */
    @Query("SELECT * FROM vehicles")
    List<Vehicle> getAllVehicles();
}
