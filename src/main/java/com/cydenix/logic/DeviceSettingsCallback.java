/*
 * Receives the result of a device-settings lookup: either the settings that were found or a
 * failure.
 */
package com.cydenix.logic;

import com.cydenix.persistance.entities.DeviceSettings;

public interface DeviceSettingsCallback {
    void onSuccess(DeviceSettings deviceSettings);

    void onFailure();
}
