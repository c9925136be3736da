/*
 * Maps a PaymentTypeResponse onto the shared PaymentType fields and tags it as Sofort, using the
 * method text as the title.
 */
package com.cydenix.payment.api.paymentType;

import com.cydenix.payment.api.PaymentMethod;

public class PaymentTypeSofort extends PaymentType {
    public PaymentTypeSofort(PaymentTypeResponse paymentTypeResponse) {
        this.paymentId = paymentTypeResponse.getId();
        this.title = paymentTypeResponse.getMethod();
        this.paymentMethod = PaymentMethod.Sofort;
    }
}
