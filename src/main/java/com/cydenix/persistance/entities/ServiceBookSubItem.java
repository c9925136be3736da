/*
 * Room entity, Gson model and Parcelable for one cost line of a repair record. The id comes from
 * the server rather than from Room. serviceItemId points at the parent ServiceBookItem row through
 * a foreign key, so inserting a line with no matching parent fails the check and the line follows
 * the parent's id when it changes. The parcel carries the five fields in one fixed order.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cost line of a user's repair (ServiceBookItem), removed with it.
 */
@Entity(tableName = "service_sub_items",
        foreignKeys = {
                @ForeignKey(entity = ServiceBookItem.class,
                        parentColumns = "id",
                        childColumns = "serviceItemId",
                        onUpdate = ForeignKey.CASCADE,
                        onDelete = ForeignKey.CASCADE)
        })
public class ServiceBookSubItem implements Parcelable {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("serviceItemId")
    public int serviceItemId;

    @Nullable
    @Expose
    @SerializedName("description")
    public String description;

    // Nullable, so a line may carry a cost without any currency code.
    @Nullable
    @Expose
    @SerializedName("isoCurrency")
    public String isoCurrency;

    // Stored as a double, a SQLite REAL column, so amounts are binary fractions rather than exact
    // decimals.
    @Expose
    @SerializedName("cost")
    public double cost;

    public ServiceBookSubItem() {
    }

    // Reads in writeToParcel's order: id, serviceItemId, description, isoCurrency, cost.
    protected ServiceBookSubItem(Parcel in) {
        id = in.readInt();
        serviceItemId = in.readInt();
        description = in.readString();
        isoCurrency = in.readString();
        cost = in.readDouble();
    }

    public static final Creator<ServiceBookSubItem> CREATOR = new Creator<ServiceBookSubItem>() {
        @Override
        public ServiceBookSubItem createFromParcel(Parcel in) {
            return new ServiceBookSubItem(in);
        }

        @Override
        public ServiceBookSubItem[] newArray(int size) {
            return new ServiceBookSubItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(serviceItemId);
        // Parcel.writeString accepts null, so the nullable description and currency pass through
        // without the presence byte Rating needs for its float.
        parcel.writeString(description);
        parcel.writeString(isoCurrency);
        parcel.writeDouble(cost);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServiceItemId() {
        return serviceItemId;
    }

    public void setServiceItemId(int serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public String getIsoCurrency() {
        return isoCurrency;
    }

    public void setIsoCurrency(@Nullable String isoCurrency) {
        this.isoCurrency = isoCurrency;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }
}
