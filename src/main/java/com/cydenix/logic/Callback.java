/*
 * Reports an operation's success, failure, or HTTP error response.
 */
package com.cydenix.logic;

import retrofit2.Response;

public interface Callback {
    void onSuccess();
    void onFailure();
    void onError(Response response);
}
