package com.cydenix.model.helpers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to newly registered device settings: the id it gave them.
 */
public class DeviceSettingsResponse {

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
