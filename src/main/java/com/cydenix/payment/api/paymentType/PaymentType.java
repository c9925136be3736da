/*
 * Holds what every payment type shares: method, id and title. Subclass constructors fill these
 * public fields, and the getters only read them.
 */
package com.cydenix.payment.api.paymentType;

import com.cydenix.payment.api.PaymentMethod;

public abstract class PaymentType {
    public PaymentMethod paymentMethod;
    public String paymentId;
    public String title;

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getTitle() {
        return title;
    }
}
