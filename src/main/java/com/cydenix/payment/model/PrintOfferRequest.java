/*
 * Gson-mapped body for an offer print request: offer and contract ids, amount, period, monthly
 * flag and a nested customer object. Every value is boxed or a reference, so any of them can be
 * left null.
 */
package com.cydenix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrintOfferRequest {
    @SerializedName("offerId")
    @Expose
    public String offerId;
    @SerializedName("contractId")
    @Expose
    public String contractId;
    /**
     * Boxed number types: with Gson's default settings, a null field is left out of the JSON, not
     * sent as zero.
     */
    @SerializedName("amount")
    @Expose
    public Double amount;
    @SerializedName("period")
    @Expose
    public Integer period;
    @SerializedName("monthly")
    @Expose
    public Boolean monthly;
    /**
     * JSON keys are case-sensitive: this key is "Customer" with a capital C, unlike the other
     * lowercase keys, while the field is customer.
     */
    @SerializedName("Customer")
    @Expose
    public CustomerRequestObject customer;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public Boolean getMonthly() {
        return monthly;
    }

    public void setMonthly(Boolean monthly) {
        this.monthly = monthly;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public CustomerRequestObject getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerRequestObject customer) {
        this.customer = customer;
    }
}
