package com.cydenix.payment.api.paymentType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The payment provider's reply to creating a payment type: its id and method.
 */
public class PaymentTypeResponse {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("method")
    @Expose
    public String method;

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }
}
