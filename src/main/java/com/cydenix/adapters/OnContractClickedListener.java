/*
 * A single callback that reports which contract was clicked.
 */
package com.cydenix.adapters;

import com.cydenix.persistance.entities.Contract;

public interface OnContractClickedListener
{
    void onContractClicked(Contract contract);
}
