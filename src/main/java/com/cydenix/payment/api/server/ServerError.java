/*
 * Base for the error kinds passed to listeners; the subclasses shown return fixed text.
 */
package com.cydenix.payment.api.server;

public abstract class ServerError {
    public abstract String getMessage();
}
