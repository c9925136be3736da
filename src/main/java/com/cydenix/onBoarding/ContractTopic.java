/*
 * Contract topic whose name, CONTRACT_TOPIC, is the key its finished flag is saved under.
 */
package com.cydenix.onBoarding;

public class ContractTopic extends WalkThroughTopic {

    public ContractTopic(String last, boolean visited) {
        super(last, visited);
    }

    @Override
    public String getName() {
        return "CONTRACT_TOPIC";
    }
}
