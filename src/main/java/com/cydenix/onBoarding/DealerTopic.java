/*
 * Dealer topic whose name, DEALER_TOPIC, is the key its finished flag is saved under.
 */
package com.cydenix.onBoarding;

public class DealerTopic extends WalkThroughTopic {

    public DealerTopic(String last, boolean visited) {
        super(last, visited);
    }

    @Override
    public String getName() {
        return "DEALER_TOPIC";
    }
}
