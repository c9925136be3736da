package com.cydenix.helpers;

import org.jetbrains.annotations.NotNull;

/**
 * This class is used to hold keys for Open Activity For Result in the application.
 */
public final class RequestCodes {
    @NotNull
    public static final RequestCodes INSTANCE = new RequestCodes();

    /**
     * 0 means started without a request code. The other values must stay distinct so results can
     * be told apart.
     */
    public static final int NO_REQUEST_CODE = 0;
    public static final int MANUAL_REGISTER = 1;
    public static final int ADD_CONTRACT = 2;
    public static final int ADD_VEHICLE = 3;
}
