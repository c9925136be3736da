/*
 * Supplies the plus icon and the localized add-contract label that the base class puts into the
 * launcher shortcut it builds; the action and shortcut id come in through the constructor.
 */
package com.cydenix.appShortcuts;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.wms.mobile.clientapp.R;

@RequiresApi(api = Build.VERSION_CODES.N_MR1)
public class AddNewContractShortcut extends BaseAppShortcut {

    public AddNewContractShortcut(String action, String contract) {
        super(action, contract);
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_plus_black;
    }

    @Override
    public String getShortLabel() {
        return CydeNixApplication.getContext().getString(R.string.menu_add_contract);
    }
}
