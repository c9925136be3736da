package com.cydenix.dcconnected.model

import com.cydenix.helpers.ErrorMessage

/**
 * The state of a DC-connected request: still running, done with its data, or failed.
 */
sealed class Response<out T> {
    object Loading : Response<Nothing>()

    class Success<T>(val data: T) : Response<T>()

    class Failure(val error: ErrorMessage) : Response<Nothing>()
}
