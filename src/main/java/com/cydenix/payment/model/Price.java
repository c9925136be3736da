package com.cydenix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One price of an offer: the gross amount for the whole period, the period in months and the tax
 * rates included in it (0 when none).
 */
public class Price {
    @SerializedName("grossPrice")
    @Expose
    public double grossPrice;
    @SerializedName("period")
    @Expose
    public int period;
    @SerializedName("taxPercentage")
    @Expose
    public double taxPercentage;
    @SerializedName("riskTaxPercentage")
    @Expose
    public double riskTaxPercentage;

    public double getGrossPrice() {
        return grossPrice;
    }

    public int getPeriod() {
        return period;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public double getRiskTaxPercentage() {
        return riskTaxPercentage;
    }
}
