/*
 * Room entity for the "user_vehicle" table, keyed by identification_number, that is also
 * Parcelable so it can travel between Android components. writeToParcel writes all thirteen fields
 * in declaration order, and the Parcel constructor reads them back positionally in that same
 * order. CREATOR rebuilds instances through that constructor.
 */
package com.cydenix.persistance.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import javax.annotation.Nonnull

//Class For database in the phone for History of vehicle registration
@Entity(tableName = "user_vehicle")
class UserVehicle  (
    var documentId: String?,
    var registration_number: String?,
    var registration_date: String?,
    @PrimaryKey
    @Nonnull
    var identification_number: String,
    var model: String?,
    var power: String?,
    var manufacturer: String?,
    var capacity: String?,
    var front_tire: String?,
    var back_tire: String? = null,
    var first_name: String?,
    var last_name: String?,
    var address: String?,
): Parcelable {

    /**
     * The fourth string read is identification_number and is forced non-null with !!, so a parcel
     * holding null there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),parcel.readString(),parcel.readString(),
        parcel.readString()!!,parcel.readString(),
        parcel.readString(),parcel.readString(),parcel.readString(),
        parcel.readString(),parcel.readString(),parcel.readString(),
        parcel.readString(),parcel.readString()) {
    }

    /**
     * Write order must mirror the Parcel constructor's read order; a new field needs the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentId)
        parcel.writeString(registration_number)
        parcel.writeString(registration_date)
        parcel.writeString(identification_number)
        parcel.writeString(model)
        parcel.writeString(power)
        parcel.writeString(manufacturer)
        parcel.writeString(capacity)
        parcel.writeString(front_tire)
        parcel.writeString(back_tire)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(address)
    }
    override fun describeContents(): Int {return 0}
    /**
     * The companion is named CREATOR because Parcelable unmarshalling requires that name.
     */
    companion object CREATOR : Parcelable.Creator<UserVehicle> {
        override fun createFromParcel(parcel: Parcel): UserVehicle {
            return UserVehicle(parcel)
        }
        override fun newArray(size: Int): Array<UserVehicle?> {
            return arrayOfNulls(size)
        }
    }

}
