/*
 * Template for the app's dialogs: onCreate drops the title bar, inflates the subclass layout,
 * clears the window background and then runs linkUI, init, setData and setActions in that order,
 * so the later hooks can use the views linkUI found.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

public abstract class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstance) {

        // Any exception is only printed, so the steps after the failing one are skipped and
        // nothing crashes.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(getLayoutResId());

            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            linkUI();
            init();
            setData();
            setActions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void linkUI() {

    }

    /**
     * Returns the layout resource id.
     */
    public abstract int getLayoutResId();

    public void init() {

    }

    public void setData() {

    }

    /**
     * Set actions - listeners, touch events ...
     */
    public void setActions() {

    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

    }
}
