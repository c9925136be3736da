/*
 * Room type converters that turn Dates, date lists and two enums into column strings and back.
 * Single Dates go through DateFormatter's universal-time format, date lists through Gson JSON, and
 * enums through their constant names. When an enum is read back from a name that matches no
 * constant, the result is NONE.
 */
package com.cydenix.persistance.entities

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydenix.model.gcm.PushMessageType
import com.cydenix.payment.model.ActivationStatus
import com.cydenix.util.DateFormatter
import java.util.Date

object Converters {
    @TypeConverter
    fun stringToDate(value: String?): Date? {
        return DateFormatter.parseUniversalTime(value)
    }

    @TypeConverter
    fun dateToString(date: Date?): String? {
        return DateFormatter.getFormattedUniversalTime(date)
    }

    @TypeConverter
    fun dateListFromString(stringDates: String?): ArrayList<Date> {
        val type = object : TypeToken<ArrayList<Date>>() {}.type
        // Values shorter than 10 characters are treated as an empty list
        if (stringDates == null || stringDates.length < 10) {
            return ArrayList<Date>()
        }
        // List entries are parsed with Gson's own Date handling rather than DateFormatter, so a
        // date list column uses a different date format than a single Date column.
        return Gson().fromJson(stringDates, type)
    }

    @TypeConverter
    fun dateListToString(dates: ArrayList<Date>?): String? {
        return Gson().toJson(dates)
    }

    @TypeConverter
    fun pushMessageTypeToString(type: PushMessageType?): String {
        if (type != null) {
            return type.name
        }
        return PushMessageType.NONE.name
    }

    @TypeConverter
    fun stringToPushMessageType(typeName: String?): PushMessageType {
        // A name that matches no constant falls back to NONE, so rows written with an unknown or
        // retired name still load.
        return try {
            PushMessageType.valueOf(typeName!!)
        } catch (ex: IllegalArgumentException) {
            PushMessageType.NONE
        }
    }

    @TypeConverter
    fun stringToActivationStatus(typeName: String?): ActivationStatus {
        return try {
            ActivationStatus.valueOf(typeName!!)
        } catch (ex: IllegalArgumentException) {
            ActivationStatus.NONE
        }
    }

    @TypeConverter
    fun activateionStatusToString(activationStatus: ActivationStatus): String {
        return activationStatus.name
    }
}
