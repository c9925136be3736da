package com.cydenix.payment.model;

import java.io.Serializable;

/**
 * Serializable status snapshot for an order. The flags are primitive booleans, so any flag that is
 * never set reads as false: not error, not success and not pending.
 */
public class PaymentStatusResponse implements Serializable {
    public String orderId;
    public boolean isError;
    public boolean isSuccess;
    public boolean isPending;

    public String getOrderId() {
        return orderId;
    }

    public boolean isError() {
        return isError;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isPending() {
        return isPending;
    }
}
