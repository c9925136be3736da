/*
 * Converts touches on a view into swipe and tap callbacks. onTouch feeds each event to a
 * GestureDetector whose inner GestureListener decides which empty hook to call. Users subclass
 * this and override only the hooks they need.
 */
package com.cydenix.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OnSwipeTouchListener implements View.OnTouchListener {

    public GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context c){
        gestureDetector = new GestureDetector(c, new GestureListener());
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onTap() {
    }


    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The minimum swipe distance in pixels reuses the minimum fling velocity value of a
         * default ViewConfiguration.
         */
        public int SWIPE_THRESHOLD = new ViewConfiguration().getScaledMinimumFlingVelocity();
        public final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(final MotionEvent e) {
            // Returning true makes onTouch consume the down event, so the view keeps receiving the
            // gesture and flings and taps can be detected.
            return true;
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            onTap();
            return false;
        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            try {
                final float diffY = e2.getY() - e1.getY();
                final float diffX = e2.getX() - e1.getX();
                // The longer axis decides the direction. A fling 200 px right and 50 px up at
                // velocityX 800 calls onSwipeRight if 200 is above the threshold; the speed must
                // also exceed 100 px/s.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > 100) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > 100) {
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return false;
        }
    }

}
