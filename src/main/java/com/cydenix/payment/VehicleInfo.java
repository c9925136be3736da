/*
 * Gson fills these public fields from the JSON keys manufacturer, model and identificationNumber.
 * A missing key leaves its field null.
 */
package com.cydenix.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The vehicle an offer is for.
 */
public class VehicleInfo {
    @SerializedName("manufacturer")
    @Expose
    public String manufacturer;
    @SerializedName("model")
    @Expose
    public String model;
    @SerializedName("identificationNumber")
    @Expose
    public String identificationNumber;
}
