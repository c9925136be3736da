/*
 * Builds a SepaDirectDebit payment type from a PaymentTypeResponse, taking the id and using the
 * method text as the title.
 */
package com.cydenix.payment.api.paymentType;

import com.cydenix.payment.api.PaymentMethod;

public class PaymentTypeSepaDirect extends PaymentType {
    public PaymentTypeSepaDirect(PaymentTypeResponse object) {
        this.paymentId = object.getId();
        this.title = object.getMethod();
        this.paymentMethod = PaymentMethod.SepaDirectDebit;
    }
}
