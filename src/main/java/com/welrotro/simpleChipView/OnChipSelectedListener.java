/*
 * Callback told which chip was toggled and whether it is now active.
 */
package com.welrotro.simpleChipView;

import android.view.View;

public interface OnChipSelectedListener {
    public void onChipSelected(View view, boolean isActive);
}
