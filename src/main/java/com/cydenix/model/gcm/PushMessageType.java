package com.cydenix.model.gcm;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * SerializedName maps the JSON string values to constants, for example "voucher" to
 * VOUCHER_REMINDER.
 */
public enum PushMessageType implements Serializable {
    @SerializedName("warranty")
    WARRANTY,
    @SerializedName("mot")
    MOT,
    @SerializedName("voucher")
    VOUCHER_REMINDER,
    @SerializedName("none")
    NONE,
    @SerializedName("unzer-activate")
    UNZER_ACTIVATE {
        // Only the hyphenated types return their wire value from toString. The others return the
        // constant name, such as "MOT".
        @NonNull
        @Override
        public String toString() {
            return "unzer-activate";
        }
    },
    @SerializedName("unzer-charge-failed")
    UNZER_CHARGE_FAILED {
        @NonNull
        @Override
        public String toString() {
            return "unzer-charge-failed";
        }
    }
}
