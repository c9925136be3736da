// Stand-in for the image-picker library's registerImagePicker function, written for this project
// from the app's calls (`launcher = registerImagePicker { images -> ... }` inside Fragments).
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image
import java.io.File

/**
 * Registers an image picker for this fragment. Like any activity-result registration it must be
 * called before the fragment is started.
 *
 * Each launch opens Android's document picker for images of any type (several images allowed in
 * [ImagePickerMode.MULTIPLE]). [callback] receives the picked images, at most
 * [ImagePickerConfig.limit] of them, or an empty list when the pick was cancelled.
 */
fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    val resultLauncher = registerForActivityResult(PickImagesContract()) { uris ->
        val context = context
        callback(uris.map { uri -> imageFromUri(context, uri) })
    }
    return ImagePickerLauncher(resultLauncher) { callback(emptyList()) }
}

/**
 * Builds the picker intent from an [ImagePickerConfig] and reads the picked Uris back.
 *
 * The limit of the last launch is kept in the contract; a result delivered to a re-created
 * fragment (new contract) is therefore not cut to the limit.
 */
internal class PickImagesContract : ActivityResultContract<ImagePickerConfig, List<Uri>>() {

    private var limit = 0

    override fun createIntent(context: Context, input: ImagePickerConfig): Intent {
        val single = input.mode == ImagePickerMode.SINGLE || input.limit == 1
        limit = if (single) 1 else input.limit
        // OPEN_DOCUMENT rather than GET_CONTENT: its Uris can be kept readable across restarts
        // (see imageFromUri), which the app relies on when it stores a picked Uri and reuses it.
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val uris = LinkedHashSet<Uri>()
        val clip = intent.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) {
                clip.getItemAt(i).uri?.let { uris.add(it) }
            }
        }
        if (uris.isEmpty()) {
            intent.data?.let { uris.add(it) }
        }
        return if (limit > 0) uris.take(limit) else uris.toList()
    }
}

/**
 * Turns a picked Uri into an [Image]: display name and mime type come from the ContentResolver
 * when there is one, and path is the file path for file Uris or else the Uri string.
 */
internal fun imageFromUri(context: Context?, uri: Uri): Image {
    val resolver = context?.contentResolver
    val isContent = uri.scheme == ContentResolver.SCHEME_CONTENT
    if (resolver != null && isContent) {
        // Keeps read access after the picking activity is gone; only possible for Uris the
        // picker granted as persistable, so a refusal is ignored.
        try {
            resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: SecurityException) {
        }
    }

    val filePath = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path else null
    val path = if (!filePath.isNullOrEmpty()) filePath else uri.toString()

    val name = (if (resolver != null && isContent) displayName(resolver, uri) else null)
        ?: filePath?.let { File(it).name }
        ?: uri.lastPathSegment
        ?: path

    val mimeType = (if (resolver != null && isContent) queryType(resolver, uri) else null)
        ?: mimeTypeFromName(name)

    return Image(idFromUri(uri), name, path, mimeType)
}

private fun displayName(resolver: ContentResolver, uri: Uri): String? = try {
    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) cursor.getString(column) else null
    }
} catch (e: Exception) {
    // A provider may refuse the query or not know the column; the name then comes from the Uri.
    null
}

private fun queryType(resolver: ContentResolver, uri: Uri): String? = try {
    resolver.getType(uri)
} catch (e: Exception) {
    null
}

private fun mimeTypeFromName(name: String): String? {
    val extension = name.substringAfterLast('.', "").lowercase()
    if (extension.isEmpty()) return null
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}

/**
 * The number at the end of the Uri's last segment, e.g. 42 for `.../media/42` or for a document
 * id `image:42`; -1 when the Uri does not end in a number.
 */
private fun idFromUri(uri: Uri): Long =
    uri.lastPathSegment?.substringAfterLast(':')?.toLongOrNull() ?: -1L
