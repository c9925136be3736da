/*
 * Gives the dealer shortcut its pin icon and the dealer screen title as its label; the base class
 * sets the action, so the controller calls onDealerShortcut.
 */
package com.cydenix.appShortcuts;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.wms.mobile.clientapp.R;

@RequiresApi(api = Build.VERSION_CODES.N_MR1)
public class DealerShortcut extends BaseAppShortcut {

    public DealerShortcut(String action, String shortcutId) {
        super(action, shortcutId);
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_pin_solid;
    }

    @Override
    public String getShortLabel() {
        return CydeNixApplication.getContext().getString(R.string.DealerScreen_Title);
    }
}
