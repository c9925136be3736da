/*
 * Int codes for the two walkthrough topics; the Topic IntDef lets lint reject other values.
 */
package com.cydenix.onBoarding;

import androidx.annotation.IntDef;

public class TopicType {

    @IntDef({CONTRACT, DEALER})
    public @interface Topic {}
    public static final int CONTRACT = 0;
    public static final int DEALER = 1;

    @Topic
    public int topic;

    public TopicType(@Topic int topic) {
        this.topic = topic;
    }
}
