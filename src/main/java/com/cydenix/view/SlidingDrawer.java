package com.cydenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A drawer of a detail row: its first child is the handle, and a tap on the handle shows or hides
 * the other children. It starts closed.
 */
public class SlidingDrawer extends FrameLayout {

    public boolean opened = false;

    public SlidingDrawer(Context context) {
        super(context);
    }

    public SlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(v -> toggle());
        }
        applyState();
    }

    public void toggle() {
        opened = !opened;
        applyState();
    }

    public boolean isOpened() {
        return opened;
    }

    public final void applyState() {
        // Child 0 is the handle and always stays visible.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(opened ? View.VISIBLE : View.GONE);
        }
    }
}
