package com.pelrizo.android.backend;

import org.jetbrains.annotations.NotNull;

/**
 * A common interface which provides a minimal set of methods for requests to the pelrizo backend.
 */
public interface PelrizoRequest {
    /**
     * The path to the requested resource.
     */
    @NotNull
    String getRequestPath();

    /**
     * Creates the result object from the backend result data string.
     */
    @NotNull
    Object createResponseFromDataString(@NotNull String dataString);
}
