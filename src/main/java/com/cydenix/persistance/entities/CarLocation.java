/*
 * Room entity that keeps one parked position per vehicle as latitude, longitude and a timestamp,
 * filled through setters and read back through getters. The unique vehicleId index means a second
 * location for the same vehicle conflicts with the existing row, and the insert's conflict
 * strategy decides what happens then. Serializable lets a row travel in an intent or bundle.
 */
package com.cydenix.persistance.entities;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Where the user parked a vehicle: one row per vehicle (unique index "vehicle"), removed with it.
 */
@Entity(tableName = "car_location",
        foreignKeys = {
                @ForeignKey(entity = Vehicle.class,
                        parentColumns = "id",
                        childColumns = "vehicleId",
                        onUpdate = ForeignKey.CASCADE,
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {@Index(name = "vehicle", value = "vehicleId", unique = true)})
public class CarLocation implements Serializable {

    // Left at 0, Room assigns a new id on insert, so a new location needs no id set.
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int vehicleId;

    // Room names the column after the field, mLatitude (and mLongitude below), even though the
    // accessors drop the prefix.
    private double mLatitude;

    private double mLongitude;

    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
