package com.cydenix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The error body of a failed offer print; its messages are shown to the user.
 */
public class PaymentApiError {
    @SerializedName("data")
    @Expose
    public Data data;

    public static class Data {
        @SerializedName("messages")
        @Expose
        public List<String> messages;
    }
}
