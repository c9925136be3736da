/*
 * Gson-mapped offer result. Only offers, documents and vehicle carry @SerializedName and @Expose.
 * The other fields rely on Gson's default name mapping, so they are dropped if Gson is set to skip
 * fields without @Expose.
 */
package com.cydenix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydenix.payment.VehicleInfo;

import java.util.List;

public class OfferResponse {
    @SerializedName("offers")
    @Expose
    public List<Price> offers = null;
    @SerializedName("documents")
    @Expose
    public OfferDocument documents;
    @SerializedName("vehicle")
    @Expose
    public VehicleInfo vehicle;
    /**
     * A primitive int, so a missing id reads as 0.
     */
    public int offerId;
    /**
     * Defaults to false when the key is absent; it is a boxed Boolean, so getInsurable can still
     * return null if the field is assigned null.
     */
    public Boolean insurable = false;
    public String externalId;
    public String product;
    public String productName;
    public String partnerProductName;

    public int getOfferId() {
        return offerId;
    }

    public Boolean getInsurable() {
        return insurable;
    }

    public List<Price> getOffers() {
        return offers;
    }

    public OfferDocument getDocuments() {
        return documents;
    }

    public VehicleInfo getVehicle() {
        return vehicle;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getProduct() {
        return product;
    }

    public String getProductName() {
        return productName;
    }

    public String getPartnerProductName() {
        return partnerProductName;
    }
}
