/*
 * Gson model that wraps the message list under the key conversation.
 */
package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation: its messages, newest first.
 */
public class Conversation {

    /**
     * Gson uses the implicit no-arg constructor, so an absent key leaves this as an empty list,
     * not null.
     */
    @Expose
    @SerializedName("conversation")
    private List<Message> conversation = new ArrayList<>();

    public List<Message> getConversation() {
        return conversation;
    }
}
