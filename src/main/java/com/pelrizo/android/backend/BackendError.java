package com.pelrizo.android.backend;

import org.jetbrains.annotations.Nullable;

/**
 * The error a backend request ends with, handed to the request's callback instead of a result.
 */
public class BackendError {
    @Nullable
    private final String message;

    public BackendError(@Nullable String message) {
        this.message = message;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
