package com.pelrizo.android.backend;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * A interface for making requests to an backend.
 */
public interface BackendService {

    /**
     * Executes a request of te specified type and sends the request result to the callback method.
     *
     * @param request  The request instance.
     * @param callback The callback method.
     */
    void performRequest(@NotNull PelrizoRequest request, @NotNull Function2<Object, ? super BackendError, Unit> callback) throws IOException, JSONException;
}
