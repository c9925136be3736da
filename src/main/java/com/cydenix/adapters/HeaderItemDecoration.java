package com.cydenix.adapters;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the topmost item pinned at the top of the list. The next header pushes it
 * up when it reaches it. Taps on the pinned header go to the adapter's onHeaderTouchEvent.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * What the adapter tells the decoration about its headers.
     */
    public interface StickyHeaderInterface {

        /**
         * Position of the header that governs the item at itemPosition.
         */
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);

        /**
         * Receives a tap on the pinned header, in the header's coordinates.
         */
        void onHeaderTouchEvent(View itemView, MotionEvent e);
    }

    public final StickyHeaderInterface mListener;
    public final HeaderProvider headerProvider;
    /**
     * The header drawn in the last pass and its visible height; null while no header is pinned.
     */
    public View pinnedHeader;
    public int pinnedHeaderBottom;

    public HeaderItemDecoration(RecyclerView recyclerView, ContractAdapter adapter) {
        mListener = adapter;
        headerProvider = new HeaderViewCache(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // A gesture that starts on the pinned header belongs to it.
                return pinnedHeader != null && e.getY() <= pinnedHeaderBottom;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP && pinnedHeader != null) {
                    MotionEvent headerEvent = MotionEvent.obtain(e);
                    headerEvent.offsetLocation(0, pinnedHeader.getHeight() - pinnedHeaderBottom);
                    mListener.onHeaderTouchEvent(pinnedHeader, headerEvent);
                    headerEvent.recycle();
                }
            }
        });
    }

    public void invalidateHeaders() {
        headerProvider.invalidate();
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        pinnedHeader = null;

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The header row itself is shown by the list while it is fully in place.
        if (mListener.isHeader(topChildPosition) && topChild.getTop() >= 0) {
            return;
        }
        View header = headerProvider.getHeader(parent, topChildPosition);
        if (header == null) {
            return;
        }

        // The next header, once it touches the pinned one, pushes it up.
        int offset = 0;
        View childInContact = getChildInContact(parent, header.getBottom());
        if (childInContact != null) {
            int contactPosition = parent.getChildAdapterPosition(childInContact);
            if (contactPosition != RecyclerView.NO_POSITION && contactPosition != topChildPosition && mListener.isHeader(contactPosition)) {
                offset = childInContact.getTop() - header.getHeight();
            }
        }

        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();

        pinnedHeader = header;
        pinnedHeaderBottom = header.getHeight() + offset;
    }

    public final View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }
}
