/*
 * Delivers the loaded contracts on success, or signals that the load failed.
 */
package com.cydenix.logic;

import com.cydenix.persistance.entities.Contract;

import java.util.List;

public interface ContractCallback {
    void onSuccess(List<Contract> contractList);
    void onError();
}
