/*
 * Wraps the conversation list that Gson reads from the messages answer; getConversations returns
 * null when that key is absent.
 */
package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The conversations of the messages endpoint.
 */
public class MessageResponse {

    @Expose
    @SerializedName("conversations")
    private List<Conversation> conversations;

    public List<Conversation> getConversations() {
        return conversations;
    }
}
