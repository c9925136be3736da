/*
 * Receives one Contract on success, or an integer error code on failure.
 */
package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Contract;

public interface ContractCallback {

    void onSuccess(Contract contract);

    void onError(int errorCode);

}
