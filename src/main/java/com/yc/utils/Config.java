package com.yc.utils;

import android.content.Context;

/**
 * Settings of the utility library: whether it logs, its log tag, and the application context it
 * works with (set by Foreground.get(Application) when the app starts, or by init).
 */
public final class Config {

    public static boolean SHOW_LOG = false;

    public static String APPLICATION_TAG = "CydeNix";

    private static Context sContext;

    private Config() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
