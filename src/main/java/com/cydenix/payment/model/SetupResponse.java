/*
 * Gson-mapped setup data: a public key, secure level, merchant name and address, a list of
 * available payment type names, and several settings kept as strings. Only the getters read these
 * fields.
 */
package com.cydenix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetupResponse {
    @SerializedName("publicKey")
    @Expose
    public String publicKey;
    @SerializedName("secureLevel")
    @Expose
    public String secureLevel;
    @SerializedName("merchantName")
    @Expose
    public String merchantName;
    @SerializedName("merchantAddress")
    @Expose
    public String merchantAddress;
    /**
     * Each entry is a raw string; nothing in this class converts the entries into PaymentMethod
     * values.
     */
    @SerializedName("availablePaymentTypes")
    @Expose
    public List<String> availablePaymentTypes = null;
    @SerializedName("cof")
    @Expose
    public String cof;
    @SerializedName("validateBasket")
    @Expose
    public String validateBasket;
    /**
     * Kept as a String, not a Boolean, so callers have to interpret the text themselves.
     */
    @SerializedName("captchaFeatureEnable")
    @Expose
    public String captchaFeatureEnable;
    @SerializedName("coreId")
    @Expose
    public String coreId;

    public String getPublicKey() {
        return publicKey;
    }

    public String getSecureLevel() {
        return secureLevel;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public List<String> getAvailablePaymentTypes() {
        return availablePaymentTypes;
    }

    public String getCof() {
        return cof;
    }

    public String getValidateBasket() {
        return validateBasket;
    }

    public String getCaptchaFeatureEnable() {
        return captchaFeatureEnable;
    }

    public String getCoreId() {
        return coreId;
    }
}
