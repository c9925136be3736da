package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dealer's address. Rows are shared by zip and street (unique index), so dealers at the same
 * place point at one row through car_dealers.address_id.
 */
@Entity(tableName = "address_table",
        indices = {@Index(value = {"address_zip", "address_street"}, unique = true)})
public class Address implements Parcelable {

    // With autoGenerate, a value of 0 lets Room assign a new id on insert. The field has no
    // @Expose, so a Gson instance set to honor only exposed fields leaves it out of JSON.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long addressId;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("zip")
    @ColumnInfo(name = "address_zip")
    public String zip;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("street")
    @ColumnInfo(name = "address_street")
    public String street;

    public Address() {
    }

    // Must read the fields in exactly the order writeToParcel writes them: addressId, country,
    // zip, city, street. Changing only one side shifts every later value.
    protected Address(Parcel in) {
        addressId = in.readLong();
        country = in.readString();
        zip = in.readString();
        city = in.readString();
        street = in.readString();
    }

    // Parcel uses this to rebuild single Address objects and arrays of them.
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(addressId);
        parcel.writeString(country);
        parcel.writeString(zip);
        parcel.writeString(city);
        parcel.writeString(street);
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * "street, zip city" (parts that are null are left out): shown in lists and given to the
     * geocoder.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (street != null) {
            sb.append(street);
        }
        // Example: with zip null and city "Springfield", the string " Springfield" trims to
        // "Springfield"; with street "5 Elm St" the result is "5 Elm St, Springfield". When
        // street, zip and city are all null the result is an empty string.
        String place = ((zip != null ? zip : "") + " " + (city != null ? city : "")).trim();
        if (!place.isEmpty()) {
            // The comma is added only when a street came first, so a missing street leaves no
            // leading ", ".
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(place);
        }
        return sb.toString();
    }
}
