/*
 * Backend request that can also encode its payload as a JSON object.
 */
package com.pelrizo.android.backend;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public interface PelrizoDataRequest extends PelrizoRequest {
    @NotNull
    JSONObject encodeToJSON() throws JSONException;
}
