/*
 * Callbacks for MakeCallDIalog: one per call option, plus cancel.
 */
package com.cydenix.dialogs;

public interface ICallActionListener {

    void onRoadsideSelected();

    void onDealerSelected();

    void onCancel();

    void onAccidentSelected();

    void onTeamSelected();
}
