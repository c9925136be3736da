/*
 * Pairs an optional Price with a monthly flag. The price may be null, and getPrice returns it
 * without any check.
 */
package com.cydenix.payment.model;

import androidx.annotation.Nullable;

public class Offer {
    private @Nullable
    Price price;
    /**
     * Public, so the flag can be changed directly as well as through setMonthly.
     */
    public boolean isMonthly;

    public Price getPrice() {
        return price;
    }

    public void setPrice(@Nullable Price price) {
        this.price = price;
    }

    public boolean isMonthly() {
        return isMonthly;
    }

    public void setMonthly(boolean monthly) {
        isMonthly = monthly;
    }
}
