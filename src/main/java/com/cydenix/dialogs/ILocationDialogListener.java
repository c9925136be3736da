/*
 * Choices reported by LocateCarDialog; cancelling that dialog reports neither.
 */
package com.cydenix.dialogs;

public interface ILocationDialogListener {

    void onLastLocationSelected();

    void onPlaceCarSelected();

}
