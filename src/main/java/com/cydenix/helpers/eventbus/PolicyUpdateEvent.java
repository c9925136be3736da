/*
 * Event payload carrying how many policy updates are needed, also exposed by a getter.
 */
package com.cydenix.helpers.eventbus;

public class PolicyUpdateEvent {

    public int updatesNeeded = 0;

    public PolicyUpdateEvent(int updatesNeeded) {
        this.updatesNeeded = updatesNeeded;
    }

    public int getUpdatesNeededCount() {
        return this.updatesNeeded;
    }
}
