/*
 * Callbacks an activity implements to react when it is opened from one of the three shortcut
 * types.
 */
package com.cydenix.appShortcuts;

public interface AppShortCutListener {

    void onDealerShortcut();

    void onVoucherShortcut(String contractNumber);

    void onAddContractShortcut();
}
