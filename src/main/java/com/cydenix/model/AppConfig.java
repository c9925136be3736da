/*
 * Gson model of the backend's feature configuration, mapping the JSON keys shopRating and payment
 * to two fields. A field stays null when its key is absent, so callers must check before reading a
 * feature.
 */
package com.cydenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Which optional features the backend turns on for this app (shop rating, payment).
 */
public class AppConfig implements Serializable {

    @Expose
    @SerializedName("shopRating")
    private ShopRatingFeature shopRating;

    @Expose
    @SerializedName("payment")
    private PaymentFeature payment;

    public ShopRatingFeature getShopRating() {
        return shopRating;
    }

    public void setShopRating(ShopRatingFeature shopRating) {
        this.shopRating = shopRating;
    }

    public PaymentFeature getPayment() {
        return payment;
    }

    public void setPayment(PaymentFeature payment) {
        this.payment = payment;
    }
}
