package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Carries one enabled flag for the shop rating feature, read by Gson from the enabled key, and is
 * marked Serializable.
 */
public class ShopRatingFeature implements Serializable {

    @SerializedName("enabled")
    @Expose
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
