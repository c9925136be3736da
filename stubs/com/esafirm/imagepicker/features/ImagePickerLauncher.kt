// Stand-in for the image-picker library's ImagePickerLauncher, written for this project from the
// app's calls (`launcher.launch(ImagePickerConfig { ... })`).
package com.esafirm.imagepicker.features

import android.content.ActivityNotFoundException
import androidx.activity.result.ActivityResultLauncher

/**
 * Returned by [registerImagePicker]; each [launch] opens the system image picker and the picked
 * images arrive in the callback given at registration.
 */
class ImagePickerLauncher internal constructor(
    private val resultLauncher: ActivityResultLauncher<ImagePickerConfig>,
    private val onNoPicker: () -> Unit
) {
    /**
     * Opens the picker with [config]. If the device has no document picker, the callback gets an
     * empty list at once instead of the call throwing.
     */
    fun launch(config: ImagePickerConfig) {
        try {
            resultLauncher.launch(config)
        } catch (e: ActivityNotFoundException) {
            onNoPicker()
        }
    }
}
