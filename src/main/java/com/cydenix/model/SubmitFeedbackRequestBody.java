/*
 * Collects a feedback entry through setters; Gson then writes each field under its SerializedName
 * key, and the class has no getters.
 */
package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A feedback sent to the backend.
 */
public class SubmitFeedbackRequestBody {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * An Integer rather than an int, so a rating that was never set stays null instead of reading
     * as 0.
     */
    @Expose
    @SerializedName("rating")
    private Integer rating;

    @Expose
    @SerializedName("type")
    private String type;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setType(String type) {
        this.type = type;
    }
}
