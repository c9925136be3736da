package com.cydenix.model.helpers;

import com.cydenix.persistance.entities.Contract;

import java.io.Serializable;

/**
 * Wraps a single Contract read from a response. It has no setter.
 */
public class ContractResponse implements Serializable{

    public Contract contract;

    public Contract getContract() {
        return contract;
    }

}
