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
    VOUCHER_REMINDER {
        @NonNull
        @Override
        public String toString() {
            return "voucher";
        }
    },
    @SerializedName("none")
    NONE,
    @SerializedName("unzer-activate")
    UNZER_ACTIVATE {
        // The hyphenated types and VOUCHER_REMINDER return their wire value from toString. The
        // others return the constant name, such as "MOT".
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
