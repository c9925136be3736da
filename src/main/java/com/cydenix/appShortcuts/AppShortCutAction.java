/*
 * Intent action strings that are set on shortcut intents and matched by the controller to choose
 * which listener callback runs.
 */
package com.cydenix.appShortcuts;

public class AppShortCutAction {

    public static final String VOUCHER_ACTION = "VOUCHER_ACTION";

    public static final String ADD_CONTRACT_ACTION = "ADD_CONTRACT_ACTION_VIEW";

    public static final String DEALER_ACTION = "DEALER_ACTION_VIEW";
}
