/*
 * Reports a dealer list, an error Response, or a failure that has no response at all.
 */
package com.cydenix.callbacks;

import com.cydenix.persistance.entities.CarDealer;

import java.util.List;

import retrofit2.Response;

public interface DealerCallback {

    void onSuccess(List<CarDealer> carDealers);

    void onError(Response response);

    void onFailure();

}
