/*
 * Room entity recording one completed service for a vehicle. The unique index spans type, mileage
 * and vehicleId together, so the same type at a different mileage adds a new row, while repeating
 * all three conflicts with the stored row. Rows follow their vehicle's id when it changes.
 */
package com.cydenix.persistance.entities;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A service done by the warranty company on a vehicle (inspection, oil change...), one row per
 * type, mileage and vehicle.
 */
@Entity(tableName = "rg_service_book",
        foreignKeys = {
                @ForeignKey(entity = Vehicle.class,
                        parentColumns = "id",
                        childColumns = "vehicleId",
                        onUpdate = ForeignKey.CASCADE,
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {@Index(value = {"type", "mileage", "vehicleId"}, unique = true)})
public class CydenixServiceBookItem {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private int vehicleId;

    // Free text compared exactly by the unique index under SQLite's default binary collation, so
    // "Oil" and "oil" count as different types.
    private String type;

    private int mileage;

    // Room cannot store a Date on its own, so a type converter registered on the database must map
    // it to a column value.
    private Date occurrenceDate;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public Date getOccurrenceDate() {
        return occurrenceDate;
    }

    public void setOccurrenceDate(Date occurrenceDate) {
        this.occurrenceDate = occurrenceDate;
    }
}
