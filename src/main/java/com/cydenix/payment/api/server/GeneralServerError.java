/*
 * A ServerError whose message is a fixed generic text, whatever the response was.
 */
package com.cydenix.payment.api.server;

public class GeneralServerError extends ServerError {
    @Override
    public String getMessage() {
        return "General PelriZo error";
    }
}
