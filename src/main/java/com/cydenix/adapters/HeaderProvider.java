/*
 * Supplies the header view for a list position within a RecyclerView, and can be told to
 * invalidate.
 */
package com.cydenix.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderProvider {
    public View getHeader(RecyclerView parent, int position);
    public void invalidate();
}
