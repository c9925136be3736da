// Stand-in for the image-picker library's ImagePickerConfig and its builder function, written for
// this project from the app's calls (`ImagePickerConfig { mode = ...; returnMode = ...; ... }`).
package com.esafirm.imagepicker.features

/**
 * Settings for one launch of [ImagePickerLauncher.launch].
 *
 * The pick is done by Android's own document picker, so only [mode] and [limit] change what is
 * returned. [theme], [imageTitle], [folderTitle], [isFolderMode], [returnMode] and the camera flag
 * are kept as set but the system picker has no place to apply them.
 */
class ImagePickerConfig internal constructor() {

    /** SINGLE asks the picker for one image; MULTIPLE allows several. */
    var mode: ImagePickerMode = ImagePickerMode.SINGLE

    var returnMode: ReturnMode = ReturnMode.NONE

    /** Style resource id for the picker screen. */
    var theme: Int = 0

    var imageTitle: String? = null

    var folderTitle: String? = null

    var isFolderMode: Boolean = false

    /** Most images handed to the callback; 0 or less means no limit. */
    var limit: Int = 0

    /** Whether a camera source should be offered. The app sets it as `isShowCamera`. */
    var isShowCamera: Boolean = false

    /**
     * Same flag as [isShowCamera]; the app also sets it as `showCamera`. The setter gets its own
     * JVM name because `isShowCamera` already owns `setShowCamera`.
     */
    var showCamera: Boolean
        get() = isShowCamera
        @JvmName("setShowCameraFlag")
        set(value) {
            isShowCamera = value
        }
}

/** Builds an [ImagePickerConfig] from defaults plus the settings made in [builder]. */
fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig =
    ImagePickerConfig().apply(builder)
