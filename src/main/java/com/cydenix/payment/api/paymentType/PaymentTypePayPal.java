/*
 * Maps a PaymentTypeResponse onto the shared PaymentType fields and tags it as Paypal, using the
 * method text as the title.
 */
package com.cydenix.payment.api.paymentType;

import com.cydenix.payment.api.PaymentMethod;

public class PaymentTypePayPal extends PaymentType {
    public PaymentTypePayPal(PaymentTypeResponse paymentTypeResponse) {
        this.paymentId = paymentTypeResponse.getId();
        this.paymentMethod = PaymentMethod.Paypal;
        this.title = paymentTypeResponse.getMethod();
    }
}
