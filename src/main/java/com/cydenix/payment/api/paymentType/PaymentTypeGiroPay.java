/*
 * Maps a PaymentTypeResponse onto the shared PaymentType fields and tags it as Giropay. The
 * response's method text becomes the title.
 */
package com.cydenix.payment.api.paymentType;

import com.cydenix.payment.api.PaymentMethod;

public class PaymentTypeGiroPay extends PaymentType {
    public PaymentTypeGiroPay(PaymentTypeResponse paymentTypeResponse) {
        this.paymentId = paymentTypeResponse.getId();
        this.paymentMethod = PaymentMethod.Giropay;
        this.title = paymentTypeResponse.getMethod();
    }
}
