/*
 * Callback pair for a payment request: success delivers the PaymentType, failure delivers a
 * ServerError.
 */
package com.cydenix.payment.api.server;

import com.cydenix.payment.api.paymentType.PaymentType;

public interface PaymentRequestListener {
    void onPaymentSuccess(PaymentType paymentType);

    void onError(ServerError serverError);
}
