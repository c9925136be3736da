package com.cydenix.model.helpers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Files sent with a repair, each as a Base64 string.
 */
public class Base64File {

    @Expose
    @SerializedName("base64")
    private List<String> base64;

    public List<String> getBase64() {
        return base64;
    }

    public void setBase64(List<String> base64) {
        this.base64 = base64;
    }
}
