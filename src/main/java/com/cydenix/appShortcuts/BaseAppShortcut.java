/*
 * Base for launcher shortcuts: subclasses give the icon and label, and buildShortcut combines them
 * with the stored action and id into a ShortcutInfo whose intent opens ContractActivity.
 */
package com.cydenix.appShortcuts;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.cydenix.activities.ContractActivity;
import com.cydenix.application.CydeNixApplication;

public abstract class BaseAppShortcut {

    public String action;

    public String id;

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public BaseAppShortcut(String action, String shortcutId) {
        this.action = action;
        this.id = shortcutId;
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public ShortcutInfo buildShortcut() {
        Intent intent = new Intent(CydeNixApplication.getContext(), ContractActivity.class);
        intent.setAction(action);
        // With FLAG_ACTIVITY_CLEAR_TOP, if ContractActivity is already in the task, the activities
        // above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The id must be unique among the app's shortcuts. The controller uses fixed ids for the
        // add and dealer shortcuts and contract numbers for vouchers.
        return new ShortcutInfo.Builder(CydeNixApplication.getContext(), String.valueOf(id))
                .setIcon(Icon.createWithResource(CydeNixApplication.getContext(), getIconResource()))
                .setShortLabel(getShortLabel())
                .setIntent(intent)
                .build();
    }

    public abstract int getIconResource();

    public abstract String getShortLabel();

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
