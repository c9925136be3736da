package com.cydenix.wms.mobile.clientapp;

import com.cydenix.Server;

/**
 * The build's settings, as Gradle would generate them. SERVER names the backend environment;
 * its address comes from URLConstants.
 */
public final class BuildConfig {
    public static final Server SERVER = Server.TEST;
}
