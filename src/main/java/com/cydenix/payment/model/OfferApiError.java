/*
 * Gson-mapped error body for an offer: an insurable flag and a list of notes. If the keys are
 * absent, insurable stays false and notes stays null.
 */
package com.cydenix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferApiError {
    @SerializedName("insurable")
    @Expose
    public boolean insurable;

    @SerializedName("notes")
    @Expose
    public List<String> notes;

    public boolean isInsurable() {
        return insurable;
    }

    public List<String> getNotes() {
        return notes;
    }
}
