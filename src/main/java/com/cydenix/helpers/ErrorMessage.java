package com.cydenix.helpers;

import androidx.annotation.Nullable;

/**
 * An error for the UI: a code (HTTP status or one of the app's own, see ErrorCodes) and an
 * optional message.
 */
public class ErrorMessage {

    private final int errorCode;

    @Nullable
    private final String errorMessage;

    public ErrorMessage(int errorCode, @Nullable String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ErrorMessage{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
