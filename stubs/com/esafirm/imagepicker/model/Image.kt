// Stand-in for the image-picker library's model class Image, written for this project from the
// app's calls (the 4-argument constructor, id, name, path, mimeType and uri).
package com.esafirm.imagepicker.model

import android.net.Uri
import java.io.File

/**
 * One picked image.
 *
 * [path] is a file system path when the picker returned a file, and otherwise the picked content
 * Uri written as a string. [uri] is read back from [path], so an Image rebuilt from the four
 * stored values points at the same content.
 */
class Image(
    val id: Long,
    val name: String,
    val path: String,
    val mimeType: String?
) {
    val uri: Uri
        get() {
            val parsed = Uri.parse(path)
            return if (parsed.scheme.isNullOrEmpty()) Uri.fromFile(File(path)) else parsed
        }
}
