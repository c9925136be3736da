/*
 * A ServerError that reports a payment setup failure with a fixed message.
 */
package com.cydenix.payment.api.server;

public class UnzerSetupError extends ServerError {
    @Override
    public String getMessage() {
        return "Payment Setup Error";
    }
}
