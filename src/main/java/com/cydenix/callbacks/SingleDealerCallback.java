/*
 * Delivers one CarDealer on success, or a bare error signal.
 */
package com.cydenix.callbacks;

import com.cydenix.persistance.entities.CarDealer;

public interface SingleDealerCallback {

    void onSuccess(CarDealer carDealer);
    void onError();
}
