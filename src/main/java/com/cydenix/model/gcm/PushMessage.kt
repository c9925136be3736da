/*
 * Turns an incoming push notification payload, given either as a string map or as an Android
 * Bundle, into a serializable message record. Both parse functions start from a default instance
 * and walk every key, filling the contract number, type, body and extension flag when their keys
 * are present. Any other key is ignored, and any field whose key is missing keeps its default. The
 * type is matched without regard to case against the lowercased toString of five known constants,
 * falling back to NONE.
 */
package com.cydenix.model.gcm

import android.os.Bundle
import java.io.Serializable
import java.util.Locale

/**
 * Push message from server that contains information about contract and message.
 */
class PushMessage : Serializable {
    /**
     * Message contract number
     */
    var contractNumber: Int = 0
    /**
     * Message type
     */
    var type: PushMessageType = PushMessageType.NONE
    /**
     * Push ID
     */
    var notificationId: String? = null
    var collapse_key: Int = 0
    /**
     * Holds the parsed "is_extension" value as a number, and stays 0 when that key is absent or
     * has no value.
     */
    var isExtension = 0
    /**
     * Push message body
     */
    var message: String? = ""

    constructor()

    /**
     * Sets only the type; every other field keeps its declared default.
     */
    constructor(type: PushMessageType) {
        this.type = type
    }

    companion object {
        /**
         * Parse push message body and creates PushMessage from map of strings.
         *
         * @param map data containing map of strings
         * @return PushMessage
         */
        fun parse(map: Map<String, String>): PushMessage {
            // Fields whose keys never appear keep their defaults: contract 0, type NONE and body
            // "".
            val message = PushMessage()
            for (key in map.keys) {
                if (key == "contract") {
                    // A null value gives 0, but a non-numeric text such as "12a" makes toInt throw
                    // NumberFormatException, which escapes parse.
                    message.contractNumber = map[key]?.toInt()?: 0
                }
                if (key == "type") {
                    val typeVal = map[key]?.lowercase(Locale.ROOT)
                    // Each level assigns a candidate type and goes one level deeper only if the
                    // value does not match it. For example, "Warranty" lowercases to "warranty",
                    // passes the MOT check and stops at WARRANTY. Unknown or null values fall
                    // through every level to NONE.
                    message.type = PushMessageType.MOT
                    if (typeVal != PushMessageType.MOT.toString().lowercase(Locale.ROOT)) {
                        message.type = PushMessageType.WARRANTY
                        if (typeVal != PushMessageType.WARRANTY.toString().lowercase(Locale.ROOT)) {
                            message.type = PushMessageType.UNZER_ACTIVATE
                            if (typeVal != PushMessageType.UNZER_ACTIVATE.toString().lowercase(Locale.ROOT)) {
                                message.type = PushMessageType.UNZER_CHARGE_FAILED
                                if (typeVal != PushMessageType.UNZER_CHARGE_FAILED.toString().lowercase(Locale.ROOT)) {
                                    message.type = PushMessageType.VOUCHER_REMINDER
                                    if (typeVal != PushMessageType.VOUCHER_REMINDER.toString().lowercase(Locale.ROOT)) {
                                        message.type = PushMessageType.NONE
                                    }
                                }
                            }
                        }
                    }
                }
                if (key == "body") {
                    // map[key] is nullable by type, and calling toString on a null stores the
                    // four-letter text "null" rather than null.
                    message.message = map[key].toString()
                }
                if (key == "is_extension") {
                    val extraString = map[key]
                    // Follows the same rules as the contract conversion: null gives 0, and a
                    // non-numeric value throws.
                    message.isExtension = extraString?.toInt() ?: 0
                }
            }
            return message
        }

        /**
         * Parse push message body and creates PushMessage from Bundle.
         *
         * @param bundle data containing push message body
         * @return PushMessage
         */
        fun parsePushMessage(bundle: Bundle): PushMessage {
            // Mirrors parse but reads through Bundle.getString, which yields null for values that
            // are absent or are not strings.
            val message = PushMessage()
            for (key in bundle.keySet()) {
                if (key == "contract") {
                    // Unlike parse, there is no fallback to 0 here. The !! throws
                    // NullPointerException for a null value, and toInt throws for non-numeric
                    // text.
                    message.contractNumber = bundle.getString(key)!!.toInt()
                }
                if (key == "type") {
                    val typeVal = bundle.getString(key)?.lowercase(Locale.ROOT)
                    message.type = PushMessageType.MOT
                    if (typeVal != PushMessageType.MOT.toString().lowercase(Locale.ROOT)) {
                        message.type = PushMessageType.WARRANTY
                        if (typeVal != PushMessageType.WARRANTY.toString().lowercase(Locale.ROOT)) {
                            message.type = PushMessageType.UNZER_ACTIVATE
                            if (typeVal != PushMessageType.UNZER_ACTIVATE.toString().lowercase(Locale.ROOT)) {
                                message.type = PushMessageType.UNZER_CHARGE_FAILED
                                if (typeVal != PushMessageType.UNZER_CHARGE_FAILED.toString().lowercase(Locale.ROOT)) {
                                    message.type = PushMessageType.VOUCHER_REMINDER
                                    if (typeVal != PushMessageType.VOUCHER_REMINDER.toString().lowercase(Locale.ROOT)) {
                                        message.type = PushMessageType.NONE
                                    }
                                }
                            }
                        }
                    }
                }
                if (key == "body") {
                    // The body can end up null here, whereas parse would store the text "null".
                    message.message = bundle.getString("body")
                }
                if (key == "is_extension") {
                    val extraString = bundle.getString(key)
                    message.isExtension = extraString?.toInt() ?: 0
                }
            }
            return message
        }
    }
}
