/*
 * Declares the Room operations on user_vehicle rows. Insert and update both replace on conflict,
 * and delete matches the entity's primary key. The same SQL, filtered by identification_number,
 * backs two reads: getVehicle returns LiveData that Room refreshes when the table changes, and
 * getUserVehicle returns the current row directly. getAllVehicles observes the whole table as
 * LiveData.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.UserVehicle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface UserVehicleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertVehicle(@NotNull UserVehicle vehicle);

    @Delete
    int deleteVehicle(@NotNull UserVehicle vehicle);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateVehicle(@NotNull UserVehicle vehicle);

    @NotNull
    @Query("SELECT * FROM user_vehicle WHERE identification_number=:identificationNumber")
    LiveData<UserVehicle> getVehicle(@NotNull String identificationNumber);

    @NotNull
    @Query("SELECT * FROM user_vehicle WHERE identification_number=:identificationNumber")
    UserVehicle getUserVehicle(@NotNull String identificationNumber);

    @NotNull
    @Query("SELECT * FROM user_vehicle")
    LiveData<List<UserVehicle>> getAllVehicles();

}
