/*
 * Immutable, Serializable value that identifies one image and where it is stored.
 */
package com.cydenix.util

import java.io.Serializable

data class ImageData(
    val id: Long,
    val name: String,
    val path: String,
    val mimeType: String?,
    val uriString: String
) : Serializable
