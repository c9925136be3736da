/*
 * Holds one message as Gson reads it from JSON, each field filled from the key named in its
 * SerializedName; the class has getters but no setters.
 */
package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a conversation.
 */
public class Message {

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    @Expose
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    /**
     * A message whose JSON has no "read" key keeps the default false, and one with no "timestamp"
     * keeps 0.
     */
    @Expose
    @SerializedName("read")
    private boolean read;

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isRead() {
        return read;
    }
}
