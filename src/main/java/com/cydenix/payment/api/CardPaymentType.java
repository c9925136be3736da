package com.cydenix.payment.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body that creates a card payment type at the payment provider.
 */
public class CardPaymentType {
    @SerializedName("number")
    @Expose
    public final String number;
    @SerializedName("cvc")
    @Expose
    public final String cvc;
    @SerializedName("expiryDate")
    @Expose
    public final String expiryDate;

    public CardPaymentType(String number, String cvc, String expiryDate) {
        this.number = number;
        this.cvc = cvc;
        this.expiryDate = expiryDate;
    }
}
