package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file sent with a feedback: its name and its content in Base64.
 */
public class Attachment {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("base64")
    private String base64;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
