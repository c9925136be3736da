/*
 * Event payload carrying a count of contract update errors in a public field.
 */
package com.cydenix.helpers.eventbus;

public class ContractsUpdatedEvent {

    public int updateContractsErrors = 0;

    public ContractsUpdatedEvent(int updateContractsErrors) {
        this.updateContractsErrors = updateContractsErrors;
    }

}
