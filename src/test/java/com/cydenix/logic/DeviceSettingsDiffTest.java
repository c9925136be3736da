/*
 * Checks LocalDeviceSettingsService.isSettingsUpdateNeeded with pairs of settings built by one
 * helper, which differ only in token or id.
 */
package com.cydenix.logic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydenix.persistance.entities.DeviceSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The backend's device settings are updated only when a compared field differs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSettingsDiffTest {

    /**
     * The locale and privacy document id are fixed, so that only the token and the id vary between
     * the pairs compared.
     */
    private static DeviceSettings settings(String token, long id) {
        DeviceSettings settings = new DeviceSettings();
        settings.setWorkingLocale("en");
        settings.setFirebaseToken(token);
        settings.setPrivacyPolicyDocId(7);
        settings.setId(id);
        return settings;
    }

    @Test
    public void updateOnlyWhenAComparedFieldDiffers() {
        // Ids 1 and 2 with the same token give false, so the id is not a compared field, while a
        // different token gives true.
        assertFalse(LocalDeviceSettingsService.isSettingsUpdateNeeded(settings("a", 1), settings("a", 2)));
        assertTrue(LocalDeviceSettingsService.isSettingsUpdateNeeded(settings("a", 1), settings("b", 1)));
        // A null first argument gives false instead of an exception.
        assertFalse(LocalDeviceSettingsService.isSettingsUpdateNeeded(null, settings("b", 1)));
    }
}
