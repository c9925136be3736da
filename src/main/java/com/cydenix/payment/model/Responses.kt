/*
 * Holds a JSON response that Gson maps by field name: a contract number, a success flag and a list
 * of messages.
 */
package com.cydenix.payment.model

import com.google.gson.annotations.SerializedName

data class Responses (
    @SerializedName("contractNumber") var contractNumber: Int? = null,
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("messages") var messages: ArrayList<String> = arrayListOf()
)
