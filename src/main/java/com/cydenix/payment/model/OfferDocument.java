/*
 * Gson fills these public fields from the offer's JSON, and any absent key stays null. Only the
 * payment-success message and its linkify text also have getters.
 */
package com.cydenix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The texts and document links of an offer; any of them may be missing.
 */
public class OfferDocument {
    /**
     * The JSON key really is spelled "summaryTittleText"; changing the SerializedName value would
     * leave this field empty.
     */
    @SerializedName("summaryTittleText")
    @Expose
    public String summaryTittleText;
    @SerializedName("coverage")
    @Expose
    public String coverage;
    @SerializedName("productOfferDescription")
    @Expose
    public String productOfferDescription;
    @SerializedName("generalInsuranceConditionsUrl")
    @Expose
    public String generalInsuranceConditionsUrl;
    @SerializedName("productInformationUrl")
    @Expose
    public String productInformationUrl;
    @SerializedName("pricingChangeInfo")
    @Expose
    public String pricingChangeInfo;
    @SerializedName("cancelationPolicyUrl")
    @Expose
    public String cancelationPolicyUrl;
    @SerializedName("dataProtectionRegulationUrl")
    @Expose
    public String dataProtectionRegulationUrl;
    @SerializedName("paymentSuccessfulMessage")
    @Expose
    public String paymentSuccessfulMessage;
    @SerializedName("paymentSuccessfulMessageLinkifyText")
    @Expose
    public String paymentSuccessfulMessageLinkifyText;

    /**
     * Returns the field as parsed, null when the reply had no such key.
     */
    public String getPaymentSuccessfulMessage() {
        return paymentSuccessfulMessage;
    }

    public String getPaymentSuccessfulMessageLinkifyText() {
        return paymentSuccessfulMessageLinkifyText;
    }
}
