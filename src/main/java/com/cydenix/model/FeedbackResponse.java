package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a feedback.
 */
public class FeedbackResponse {

    @Expose
    @SerializedName("id")
    private Long id;

    public Long getId() {
        return id;
    }
}
