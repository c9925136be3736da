/*
 * Pairs a contract number with a token string in one Serializable object. Both values come from
 * the constructor and can be replaced through the setters.
 */
package com.cydenix.model.helpers;

import java.io.Serializable;

public class ContractHolder implements Serializable {

    public int mContractNumber;

    public String mToken;

    public ContractHolder(int contractNumber, String token) {
        this.mContractNumber = contractNumber;
        this.mToken = token;
    }

    public int getContractNumber() {
        return mContractNumber;
    }

    public void setContractNumber(int mContractNumber) {
        this.mContractNumber = mContractNumber;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }
}
