package com.cydenix.payment.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body that creates a SEPA direct debit payment type at the payment provider.
 */
public class UnzerDebitPaymentType {
    @SerializedName("iban")
    @Expose
    public final String iban;

    public UnzerDebitPaymentType(String iban) {
        this.iban = iban;
    }
}
