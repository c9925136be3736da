/*
 * Room entity, Gson model and Parcelable for a dealer's opening hours on one weekday. Only
 * startTime, endTime and weekDay carry @Expose. id is generated by Room, and shopId must be set
 * through setShopId before insert so that the foreign key to CarDealer finds its parent row. The
 * parcel carries all five fields, including the local id and shopId.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Opening hours of a dealer on one day of the week (1 = Monday ... 7 = Sunday), times as "HH:mm".
 * One row per dealer and day (unique index "shopId"); removed with the dealer.
 */
@Entity(tableName = "work_days",
        foreignKeys = {
                @ForeignKey(entity = CarDealer.class,
                        parentColumns = "id",
                        childColumns = "shopId",
                        onUpdate = ForeignKey.CASCADE,
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {@Index(name = "shopId", value = {"shopId", "weekDay"}, unique = true)})
public class WorkDay implements Parcelable {

    // Left at 0, Room assigns a new id on insert.
    @PrimaryKey(autoGenerate = true)
    public int id;

    // Not marked @Expose, so parsing that reads only exposed fields leaves it at 0, which matches
    // no dealer until it is set.
    public int shopId;

    @Expose
    @SerializedName("startTime")
    public String startTime;

    @Expose
    @SerializedName("endTime")
    public String endTime;

    // Part of the unique key with shopId, so storing weekDay 1 twice for one dealer conflicts.
    @Expose
    @SerializedName("weekDay")
    public int weekDay;

    public WorkDay() {
    }

    // Reads in writeToParcel's order: id, shopId, startTime, endTime, weekDay.
    protected WorkDay(Parcel in) {
        id = in.readInt();
        shopId = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        weekDay = in.readInt();
    }

    public static final Creator<WorkDay> CREATOR = new Creator<WorkDay>() {
        @Override
        public WorkDay createFromParcel(Parcel in) {
            return new WorkDay(in);
        }

        @Override
        public WorkDay[] newArray(int size) {
            return new WorkDay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(shopId);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeInt(weekDay);
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    // Returns weekDay despite the underscored getter name.
    public int getWeek_day() {
        return weekDay;
    }
}
