/*
 * Response giving the imprint link, its type and a success flag.
 */
package com.cydenix.model

data class ImprintResponse(
    val link: String,
    val type: String,
    val success: Boolean
)
