package com.cydenix.payment.model;

/**
 * Plain holder with no accessors; both fields are read and written directly.
 */
public class PrintOfferResponse {
    public String newContractContent;
    public String newContractNumber;
}
