package com.cydenix.payment.api;

import androidx.annotation.Nullable;

/**
 * The payment methods offered for a contract. typeName is the method's name at the payment
 * provider: the path of its payment types and the entry in the key's available payment types.
 */
public enum PaymentMethod {
    Card("card"),
    Giropay("giropay"),
    Sofort("sofort"),
    Paypal("paypal"),
    SepaDirectDebit("sepa-direct-debit");

    public final String typeName;

    PaymentMethod(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The method of a name, in any case, or of its provider type name; null for none.
     */
    @Nullable
    public static PaymentMethod fromString(@Nullable String value) {
        if (value == null) {
            return null;
        }
        for (PaymentMethod method : values()) {
            if (method.name().equalsIgnoreCase(value) || method.typeName.equalsIgnoreCase(value)) {
                return method;
            }
        }
        return null;
    }
}
