/*
 * Builds a card payment type from a PaymentTypeResponse, copying its id and its method text as the
 * title.
 */
package com.cydenix.payment.api.paymentType;

import com.cydenix.payment.api.PaymentMethod;

public class PaymentTypeCard extends PaymentType {

    public PaymentTypeCard(PaymentTypeResponse object) {
        this.paymentId = object.getId();
        this.title = object.getMethod();
        this.paymentMethod = PaymentMethod.Card;
    }
}
