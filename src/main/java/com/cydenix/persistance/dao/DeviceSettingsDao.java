/*
 * Declares inserts that replace on conflict, reads and deletes on the device_settings table, with
 * lookups and bulk deletes keyed by contractNumber.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.DeviceSettings;

import java.util.List;

@Dao
public interface DeviceSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertDeviceSettings(DeviceSettings deviceSettings);

    @Delete
    int deleteDeviceSettings(DeviceSettings deviceSettings);

    @Query("SELECT * FROM device_settings")
    List<DeviceSettings> getAllDeviceSettings();

    /**
     * LIMIT 1 yields at most one row, or null when none matches, even if several rows share the
     * contract number.
     */
    @Query("SELECT * FROM device_settings WHERE contractNumber=:contractNo LIMIT 1")
    DeviceSettings getDeviceSettingsByContractNumber(int contractNo);

    /**
     * Removes every row with this contract number and returns how many were removed.
     */
    @Query("DELETE FROM device_settings WHERE contractNumber=:contractNo")
    int deleteDeviceSettings(int contractNo);

}
