package com.cydenix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The error body of a failed contract activation. messages is never null, also when the body had
 * none or could not be read.
 */
public class ContractActivationErrorResponse {
    @SerializedName("messages")
    @Expose
    public List<String> messages = new ArrayList<>();
}
