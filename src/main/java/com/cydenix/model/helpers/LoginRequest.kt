package com.cydenix.model.helpers

import java.io.Serializable

/**
 * A helper class which holds several variables needed to log user to the application and make api call.
 *
 * @property contractNumber holds contract number variable
 * @property contractCode holds contract code variable
 * @property chassisNumber holds chassis number variable
 */
data class LoginRequest(
        var contractNumber: String?,
        var contractCode: String?,
        var chassisNumber: String?) : Serializable {

    init {
        // Only chassisNumber is forced non-null; the contract number and code may stay null.
        if (chassisNumber == null) {
            chassisNumber = ""
        }
    }
}
