/*
 * Integer codes for responses and app errors. Some match HTTP status values (400, 401, 403, 405,
 * 500, 503). Others, from 1001 upward, lie above the 100–599 range that HTTP status codes use.
 * Within the shown code, ErrorHandler.checkResponse reads only BAD_REQUEST, FORBIDDEN and
 * SERVER_ERROR.
 */
package com.cydenix.service;

public class ErrorCodes {

    public static final int MOBILE_DEVICE_SETTINGS_EXISTS = 530;

    public static final int MOBILE_DEVICE_SETTINGS_NOT_EXISTS = 531;

    /**
     * BAD_REQUEST, FORBIDDEN and SERVER_ERROR are the three codes checkResponse treats as a failed
     * response.
     */
    public static final int BAD_REQUEST = 400;

    public static final int UNAUTHORIZED = 401;

    public static final int FORBIDDEN = 403;

    public static final int METHOD_NOT_ALLOWED = 405;

    public static final int SERVER_ERROR = 500;

    public static final int SERVER_ERROR_UNAVAILABLE =503;

    public static final int NO_CONNECTIVITY = 1003;

    public static final int SOMETHING_WENT_WRONG = 1001;

    public static final int REGISTER_ERROR_PLAYSTORE_REDIRECT = 1002;

    public static final int RKV_COUNTRIES_ERROR = 30006;

    public static final int NOT_WORKING_DAY = 2000;

    public static final int NOT_BUISINESS_HOURS = 2001;

    public static final int VEHICLE_NOT_INSURABLE = 3001;

    public static final int ERROR_GETTING_OFFER = 3002;

    public static final int ERROR_ACTIVATING_CONTRACT = 3003;

    public static final int ERROR_VOUCHER_NOT_VALID = 30004;

    public static final int ERROR_CONTRACT_REGISTRATION = 30005;

    public static final int ERROR_DC_CONNECTED_CAPABILITY = 30006;

    public static final int ERROR_DC_CONNECTED_CONSENT = 30007;

    public static final int ERROR_DC_CONNECTED_READOUT = 30008;
}
