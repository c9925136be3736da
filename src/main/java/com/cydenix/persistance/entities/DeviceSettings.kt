package com.cydenix.persistance.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Rows are keyed by contract number plus id, and are updated or deleted along with their Contract
 * row.
 */
@Entity(
    tableName = "device_settings",
    primaryKeys = [DeviceSettings.COLUMN_CONTRACT_NUMBER_DEVICE_SETTINGS, "id"],
    foreignKeys = [ForeignKey(
        entity = Contract::class,
        parentColumns = arrayOf("contractNumber"),
        childColumns = arrayOf(DeviceSettings.COLUMN_CONTRACT_NUMBER_DEVICE_SETTINGS),
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE
    )]
)
class DeviceSettings : Parcelable{
    var motNotificationEnabled = false
    var phoneType: String? = null
    var workingLocale: String? = null
    @ColumnInfo(name = "contractNumber")
    var contractNumber = 0
    var contractExpiredNotificationEnabled = false
    var firebaseToken: String? = null
    var privacyPolicyDocId = 0
    var id: Long = 0
    var privacyPolicyAccepted = false
    // Rows inserted without this column get 0 from the database default.
    @ColumnInfo(defaultValue = "0")
    var privacyPolicyAcceptedDate: Long = 0

    // Room builds rows through this no-argument constructor and then sets the fields.
    constructor() {}

    // Reads must follow exactly the same field order and types as writeToParcel, or every later
    // field is misread.
    constructor(parcel: Parcel) {
        // Booleans travel as one byte, where 1 is true and 0 is false.
        motNotificationEnabled = parcel.readByte().toInt() != 0
        phoneType = parcel.readString()
        workingLocale = parcel.readString()
        contractNumber = parcel.readInt()
        contractExpiredNotificationEnabled = parcel.readByte().toInt() != 0
        firebaseToken = parcel.readString()
        privacyPolicyDocId = parcel.readInt()
        id = parcel.readLong()
        privacyPolicyAccepted = parcel.readByte().toInt() != 0
        privacyPolicyAcceptedDate = parcel.readLong()
    }

    override fun toString(): String {
        return "DeviceSettings{" +
                "motNotificationEnabled=" + motNotificationEnabled +
                ", phoneType='" + phoneType + '\'' +
                ", workingLocale='" + workingLocale + '\'' +
                ", contractNumber=" + contractNumber +
                ", contractExpiredNotificationEnabled=" + contractExpiredNotificationEnabled +
                ", firebaseToken='" + firebaseToken + '\'' +
                ", privacyPolicyDocId=" + privacyPolicyDocId +
                ", id=" + id +
                ", privacyPolicyAccepted=" + privacyPolicyAccepted +
                ", privacyPolicyAcceptedDate=" + privacyPolicyAcceptedDate +
                '}'
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Keep this order in step with the Parcel constructor when adding or moving fields.
        dest.writeByte(if (motNotificationEnabled) 1 else 0.toByte())
        dest.writeString(phoneType)
        dest.writeString(workingLocale)
        dest.writeInt(contractNumber)
        dest.writeByte(if (contractExpiredNotificationEnabled) 1 else 0.toByte())
        dest.writeString(firebaseToken)
        dest.writeInt(privacyPolicyDocId)
        dest.writeLong(id)
        dest.writeByte(if (privacyPolicyAccepted) 1 else 0.toByte())
        dest.writeLong(privacyPolicyAcceptedDate)
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup
    // requires.
    companion object CREATOR : Parcelable.Creator<DeviceSettings> {
        /**
         * Must equal the column name on contractNumber, because the primary key and foreign key
         * refer to it by this string.
         */
        const val COLUMN_CONTRACT_NUMBER_DEVICE_SETTINGS = "contractNumber"

        override fun createFromParcel(parcel: Parcel): DeviceSettings {
            return DeviceSettings(parcel)
        }

        override fun newArray(size: Int): Array<DeviceSettings?> {
            return arrayOfNulls(size)
        }
    }

}
