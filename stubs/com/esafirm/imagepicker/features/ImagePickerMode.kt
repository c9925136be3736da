// Stand-in for the image-picker library's ImagePickerMode, written for this project from the
// app's calls (the app sets SINGLE or MULTIPLE on ImagePickerConfig.mode).
package com.esafirm.imagepicker.features

/** How many images one pick may return: SINGLE returns at most one, MULTIPLE several. */
enum class ImagePickerMode {
    SINGLE,
    MULTIPLE
}
