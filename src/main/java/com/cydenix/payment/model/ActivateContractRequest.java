/*
 * Carries the contract id to activate; the constructor sets it and getNewContractId reads it.
 */
package com.cydenix.payment.model;

public class ActivateContractRequest {
    public String newContractId;

    public ActivateContractRequest(String contractId) {
        this.newContractId = contractId;
    }

    public String getNewContractId() {
        return newContractId;
    }
}
