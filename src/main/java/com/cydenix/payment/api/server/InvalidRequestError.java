/*
 * A ServerError with a fixed message for rejected request parameters.
 */
package com.cydenix.payment.api.server;

public class InvalidRequestError extends ServerError {
    @Override
    public String getMessage() {
        return "Invalid Request Params";
    }
}
