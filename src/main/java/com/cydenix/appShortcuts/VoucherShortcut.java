/*
 * Builds a voucher shortcut whose label is passed in instead of read from resources, and whose
 * intent carries the contract number as an extra.
 */
package com.cydenix.appShortcuts;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.cydenix.activities.ContractActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.wms.mobile.clientapp.R;

@RequiresApi(api = Build.VERSION_CODES.N_MR1)
public class VoucherShortcut extends BaseAppShortcut {

    /**
     * Label that buildShortcut applies; getShortLabel is not consulted on this path.
     */
    public String shortLabel;

    public VoucherShortcut(String action, String id, String label) {
        super(action, id);
        this.shortLabel = label;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public ShortcutInfo buildShortcut() {
        Intent intent = new Intent(CydeNixApplication.getContext(), ContractActivity.class);
        intent.setAction(getAction());
        // The id doubles as the contract number, so contract 1234 gives shortcut id "1234" and the
        // extra "1234".
        intent.putExtra("contract_number", getId());
        return new ShortcutInfo.Builder(CydeNixApplication.getContext(), String.valueOf(getId()))
                .setIcon(Icon.createWithResource(CydeNixApplication.getContext(), getIconResource()))
                .setShortLabel(shortLabel)
                .setIntent(intent)
                .build();
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_premium_card;
    }

    @Override
    public String getShortLabel() {
        return null;
    }
}
