/*
 * Returns a new, unvisited topic for a TopicType code; any other code gets a plain
 * WalkThroughTopic built with UNKNOWN.
 */
package com.cydenix.onBoarding;

public class WalkThroughTopicFactory {

    public static WalkThroughTopic getTopic(@TopicType.Topic int topic) {
        switch (topic) {
            case TopicType.CONTRACT:    return new ContractTopic(null, false);
            case TopicType.DEALER:      return new DealerTopic(null, false);
            default:                    return new WalkThroughTopic("UNKNOWN", false);
        }
    }
}
