/*
 * Integer constants named after dialog cases. All twelve values are distinct, and 8 is unused
 * between REMOVE_CONTRACT_ERROR and REMOVE_REPAIR_ITEM.
 */
package com.cydenix.helpers;

public class DialogKeys {
    public static final int PUSH_SERVICE = 1;
    public static final int DEALERS_PHONE = 2;
    public static final int REMOVE_CONTRACT = 3;
    public static final int CONTRACT_UPDATE_ERROR = 4;
    public static final int QR_CODE_INVALID_ERROR = 5;
    public static final int LOGIN_ERROR = 6;
    public static final int REMOVE_CONTRACT_ERROR = 7;
    public static final int REMOVE_REPAIR_ITEM = 9;
    public static final int UPDATE_REPAIR_ITEM = 10;
    public static final int WALKTHROUGH = 11;
    public static final int REGISTER_ERROR = 12;
    public static final int OFFER_ERROR = 13;

}
