/*
 * Gson-mapped result of a charge: payment, customer, order and charge ids; redirect and return
 * URLs; a card3ds flag; and three outcome flags. The getters return the fields unchanged.
 */
package com.cydenix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentChargeResponse {
    @SerializedName("card3ds")
    @Expose
    public Boolean card3ds;
    @SerializedName("paymentId")
    @Expose
    public String paymentId;
    @SerializedName("customerId")
    @Expose
    public String customerId;
    @SerializedName("redirectURL")
    @Expose
    public String redirectURL;
    /**
     * The outcome flags are boxed, so an absent key leaves them null; unboxing such a value into a
     * boolean throws NullPointerException.
     */
    @SerializedName("isSuccess")
    @Expose
    public Boolean isSuccess;
    @SerializedName("isPending")
    @Expose
    public Boolean isPending;
    /**
     * The JSON key is returnURL but the field is returnUrl. The annotation ties the two together,
     * so the field can be renamed without changing the key on the wire.
     */
    @SerializedName("returnURL")
    @Expose
    public String returnUrl;
    @SerializedName("isError")
    @Expose
    public Boolean isError;
    @SerializedName("orderId")
    @Expose
    public String orderId;
    @SerializedName("chargeId")
    @Expose
    public String chargeId;

    public Boolean getCard3ds() {
        return card3ds;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    /**
     * Getter names drop the "is" prefix: getSuccess returns isSuccess as is, possibly null.
     */
    public Boolean getSuccess() {
        return isSuccess;
    }

    public Boolean getPending() {
        return isPending;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public Boolean getError() {
        return isError;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getChargeId() {
        return chargeId;
    }

    @Override
    public String toString() {
        // Lists every field, with string values in quotes. A null field prints as the word null;
        // for example, a missing paymentId shows as paymentId='null'.
        return "PaymentChargeResponse{" +
                "card3ds=" + card3ds +
                ", paymentId='" + paymentId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", redirectURL='" + redirectURL + '\'' +
                ", isSuccess=" + isSuccess +
                ", isPending=" + isPending +
                ", returnUrl='" + returnUrl + '\'' +
                ", isError=" + isError +
                ", orderId='" + orderId + '\'' +
                ", chargeId='" + chargeId + '\'' +
                '}';
    }
}
