package com.cydenix.persistance.entities;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

import timber.log.Timber;

@Entity(tableName = "vehicles",
        indices = @Index(name = "vin", unique = true, value = "vinNumber")
        )
public class Vehicle implements Serializable {

    /**
     * A new object with id 0 lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @Nullable
    public String manufacturer;
    @Nullable
    public String model;
    public int power;
    @Nullable
    public String kba;
    public int capacity;
    public int cylinder;
    /**
     * Stored under the column name vinNumber. Because of the unique index, inserting a second row
     * with the same non-null value conflicts, while several rows with null do not collide in a
     * SQLite unique index.
     */
    @Nullable
    @ColumnInfo(name = "vinNumber")
    public String identificationNumber;
    @Nullable
    public String registrationNumber;
    public long registrationDate;
    public int mileage;
    public long nextMot;
    /**
     * Excluded from the table by Ignore, so it is lost on any round trip through the database and
     * has to be set again after loading.
     */
    @Ignore
    @Nullable
    public CarLocation carLocation;

    @Override
    public boolean equals(Object obj) {
        Timber.d("Checking cardealer equality");
        if (this == obj)
            return true;
        if (!(obj instanceof Vehicle)) {
            return false;
        }
        Vehicle vehicle = (Vehicle) obj;
        // Strings are compared null-safely with Objects.equals and primitives directly. The
        // getters used on the other object return the plain fields. Example: two vehicles that
        // differ only in id or carLocation compare equal.
        return Objects.equals(this.identificationNumber, vehicle.identificationNumber)
                && Objects.equals(this.registrationNumber, vehicle.registrationNumber)
                && this.nextMot == vehicle.getNextMot()
                && this.mileage == vehicle.getMileage()
                && Objects.equals(this.manufacturer, vehicle.manufacturer)
                && this.power == vehicle.getPower()
                && Objects.equals(this.model, vehicle.getModel())
                && Objects.equals(this.kba, vehicle.kba)
                && this.capacity == vehicle.getCapacity()
                && this.cylinder == vehicle.getCylinder()
                && this.registrationDate == vehicle.getRegistrationDate();
    }

    /**
     * hash = power + string hashes, with a null string adding 0. For example, power 100 and both
     * strings null give 100. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int hash = power;
        hash = hash + (registrationNumber == null ? 0 : registrationNumber.hashCode());
        hash = hash + (identificationNumber == null ? 0 : identificationNumber.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // Only four fields are printed, and any of them may appear as the text null.
        return "Vehicle:" + "Manufacturer: " + manufacturer + ",Plates:" + registrationNumber + ",Model:" + model + ",VIN:" + identificationNumber + ".";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getKba() {
        return kba;
    }

    public void setKba(String kba) {
        this.kba = kba;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getCylinder() {
        return cylinder;
    }

    public void setCylinder(int cylinder) {
        this.cylinder = cylinder;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public long getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(long registrationDate) {
        this.registrationDate = registrationDate;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public long getNextMot() {
        return nextMot;
    }

    public void setNextMot(long nextMot) {
        this.nextMot = nextMot;
    }

    @Nullable
    public CarLocation getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(@Nullable CarLocation carLocation) {
        this.carLocation = carLocation;
    }
}
