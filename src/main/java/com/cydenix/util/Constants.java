/*
 * Holds shared keys, notification channel ids and numeric settings as compile-time constants.
 */
package com.cydenix.util;

public class Constants {

    /**
     * Group 1 takes the digits after "username=", group 2 the word or hyphen characters after
     * "password=", and the optional group 4 a true or false isExtension flag.
     */
    public static final String USERNAME_PASSWORD_REGEX = "username=(\\d+).+password=([\\w-]+)(.isExtension=(true|false))?";

    public static final String DEFAULT_CHANNEL_ID = "DEFAULT_NOTIFICATION_CHANNEL";

    public static final String WARRANTY_CHANNEL_ID = "WARRANTY_NOTIFICATION_CHANNEL";

    public static final String MOT_CHANNEL_ID = "MOT_NOTIFICATION_CHANNEL";

    public static final String PRIVACY_POLICY_DOC_ID = "privacy_policy_doc_id";

    public static final int VERSION = 2;

    public static final int LOCATION_EXPIRATION_IN_DAYS = 7;

    public static final int INVALID_POLICY_ID = -1;
}
