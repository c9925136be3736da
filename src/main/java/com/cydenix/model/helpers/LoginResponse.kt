package com.cydenix.model.helpers

import com.google.gson.annotations.SerializedName

/**
 * One entry of the login answer: a user (its id is the contract number) and its access token.
 */
data class LoginResponse(
    @SerializedName("userId") val userId: Int = 0,
    @SerializedName("accessToken") val accessToken: String? = null,
)
