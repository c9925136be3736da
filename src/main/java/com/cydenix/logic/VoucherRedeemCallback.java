/*
 * Receives the result of a voucher redemption, with one method for each outcome.
 */
package com.cydenix.logic;

import retrofit2.Response;

public interface VoucherRedeemCallback {
    void onSuccess();
    void onError(Response response);
    void onNetworkError();
    void onFailure();
}
