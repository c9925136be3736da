/*
 * Request body for syncing device notification and privacy settings, usually built from a stored
 * DeviceSettings entity.
 */
package com.cydenix.model

import com.cydenix.persistance.entities.DeviceSettings
import com.cydenix.util.DateFormatter

data class DeviceSettingsRequest(
    val motNotificationEnabled: Boolean,
    val phoneType: String? = null,
    val workingLocale: String? = null,
    val contractNumber: Int,
    val contractExpiredNotificationEnabled: Boolean,
    val firebaseToken: String? = null,
    val privacyPolicyDocId: Int,
    val id: Long = 0,

    val privacyPolicyAccepted: Boolean,
    val privacyCreated: String? = null
) {

    /**
     * Copies the entity field by field in the primary constructor's parameter order. Only the
     * privacy acceptance timestamp is transformed, turned into a UTC string by DateFormatter
     * before it is sent as privacyCreated.
     */
    constructor(deviceSettings: DeviceSettings) : this(
        deviceSettings.motNotificationEnabled,
        deviceSettings.phoneType,
        deviceSettings.workingLocale,
        deviceSettings.contractNumber,
        deviceSettings.contractExpiredNotificationEnabled,
        deviceSettings.firebaseToken,
        deviceSettings.privacyPolicyDocId,
        deviceSettings.id,

        deviceSettings.privacyPolicyAccepted,
        DateFormatter.getUTCTimeFromTimeStamp(deviceSettings.privacyPolicyAcceptedDate)
    )
}
