/*
 * Serializable session state holding contract-number and access-token holders, persisted as JSON.
 */
package com.cydenix.logic;

import com.cydenix.model.helpers.ContractHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationSession implements Serializable {

    public List<ContractHolder> contractHolderList = new ArrayList<>();
}
