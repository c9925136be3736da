package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The current privacy policy: its document id (accepted per id) and where to read it.
 */
public class PrivacyPolicy {

    @Expose
    @SerializedName("docId")
    private int docId;

    @Expose
    @SerializedName("url")
    private String url;

    public int getDocId() {
        return docId;
    }

    public String getUrl() {
        return url;
    }
}
