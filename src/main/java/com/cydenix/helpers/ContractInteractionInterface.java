package com.cydenix.helpers;

/**
 * Interface that server as a delegate for contract data update.
 */

public interface ContractInteractionInterface {

    /**
     * Called after contract data has changed, so the implementer can reload what it shows.
     */
    void contractsUpdated();
}
