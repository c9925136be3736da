/*
 * Callbacks for each action on a contract, from opening it or its car details to locating the car,
 * plus one for skipping the contract hint.
 */
package com.cydenix.adapters;

import com.cydenix.persistance.entities.Contract;

public interface OnContractSelectedListener
{
    void onContractClicked(Contract contract);

    void onCarContractClicked(Contract contract);

    void onCarInfoClicked(Contract contract);

    void onCarMaintananceClicked(Contract contract);

    void onCarRoadSideClicked(Contract contract);

    void onVoucherClicked(Contract contract);

    void onLocateCarClicked(Contract contract);

    void onContractHintSkip();
}
