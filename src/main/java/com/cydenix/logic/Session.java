/*
 * Serializable, deprecated holder of a mutable list of contract wrappers that starts out empty.
 */
package com.cydenix.logic;

import com.cydenix.model.helpers.ContractWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Session implements Serializable {
    public List<ContractWrapper> contractList = new ArrayList<>();
}
