/*
 * Holds a scroll direction of LEFT (0) or RIGHT (1).
 */
package com.cydenix.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScrollDirection {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    /**
     * With IntDef, lint flags constructor arguments other than LEFT or RIGHT. SOURCE retention
     * means nothing is checked at runtime.
     */
    @IntDef({LEFT, RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IScrollDirection {
    }

    public int mDirection;

    public ScrollDirection(@IScrollDirection int direction) {
        mDirection = direction;
    }
}
