/*
 * Reports vouchers, an error Response, or a failure that has no response.
 */
package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Voucher;

import java.util.List;

import retrofit2.Response;

public interface VoucherCallback {

    void onSuccess(List<Voucher> voucherList);

    void onError(Response response);

    void onFailure();

}
