/*
 * Gson model and Parcelable for a dealer rating. averageValue stays null when no average is given,
 * and the parcel format writes a presence byte before the float so that null survives the round
 * trip. numberOfRatings is a plain int, so it keeps its default of 0 when the JSON leaves it out.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dealer's rating, embedded in car_dealers as the columns averageValue and numberOfRatings.
 */
public class Rating implements Parcelable {

    @Expose
    @SerializedName("averageValue")
    @Nullable
    public Float averageValue;

    @Expose
    @SerializedName("numberOfRatings")
    public int numberOfRatings;

    public Rating() {
    }

    protected Rating(Parcel in) {
        // Byte 0 means no value was written; otherwise the float follows, matching writeToParcel.
        averageValue = in.readByte() == 0 ? null : in.readFloat();
        numberOfRatings = in.readInt();
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeFloat cannot carry null, so a presence byte comes first. For example, 4.5 is
        // written as byte 1 followed by 4.5, while null is written as a single byte 0.
        if (averageValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(averageValue);
        }
        parcel.writeInt(numberOfRatings);
    }

    @Nullable
    public Float getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(@Nullable Float averageValue) {
        this.averageValue = averageValue;
    }

    public int getNumberOfRatings() {
        return numberOfRatings;
    }

    public void setNumberOfRatings(int numberOfRatings) {
        this.numberOfRatings = numberOfRatings;
    }

    @Override
    public String toString() {
        // A null average prints as "null", e.g. Rating{averageValue=null, numberOfRatings=0}.
        return "Rating{averageValue=" + averageValue + ", numberOfRatings=" + numberOfRatings + '}';
    }
}
