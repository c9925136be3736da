/*
 * Lists the backend environments; the build's SERVER value counts as production only when it is
 * LIVE, while STAGING and TEST count as testing.
 */
package com.cydenix;

import com.cydenix.wms.mobile.clientapp.BuildConfig;

public enum Server {
    STAGING,
    LIVE,
    TEST;

    public static boolean isProductionEnvironment(){
        return BuildConfig.SERVER == LIVE;
    }

    public static boolean isTestingEnvironment(){
        return BuildConfig.SERVER != LIVE;
    }
}
