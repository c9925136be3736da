package com.cydenix.model;

/**
 * Kind of a feedback; getFeedbackType() is the value sent as the request's "type".
 */
public enum FeedbackType {
    FEEDBACK("feedback"),
    CHANGE_CONTRACT_DATA("change_contract_data"),
    BUG("bug");

    private final String feedbackType;

    FeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackType() {
        return feedbackType;
    }
}
