/*
 * Lays out RecyclerView items in a row and never scrolls vertically. Horizontal scrolling can be
 * switched on or off at any time through isScrollEnabled.
 */
package com.cydenix.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class DealerHorizontalLayoutManager extends LinearLayoutManager {

    public boolean isScrollEnabled;

    public DealerHorizontalLayoutManager(Context context,boolean enableScroll) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        this.isScrollEnabled = enableScroll;
    }

    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return false;
    }

    /**
     * Keeps LinearLayoutManager's default vertical orientation and leaves isScrollEnabled false,
     * so the list cannot scroll at all until setScrollEnabled(true) is called.
     */
    public DealerHorizontalLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        isScrollEnabled = scrollEnabled;
    }
}
