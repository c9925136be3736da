package com.cydenix.payment.model;

/**
 * Request body naming the new contract and the chosen payment type id. Both are plain mutable
 * strings with no checks.
 */
public class PaymentChargeRequest {
    public String newContractId;
    public String paymentTypeId;

    public String getNewContractId() {
        return newContractId;
    }

    public void setNewContractId(String newContractId) {
        this.newContractId = newContractId;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }
}
