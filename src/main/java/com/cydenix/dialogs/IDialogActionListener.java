/*
 * Yes/no result callback shared by the favorite, rating and walkthrough dialogs.
 */
package com.cydenix.dialogs;

public interface IDialogActionListener {

    void doPositiveClick();

    void doNegativeClick();

}
