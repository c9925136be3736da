// Stand-in for the image-picker library's ReturnMode, written for this project from the app's
// calls (the app only ever sets ReturnMode.NONE on ImagePickerConfig.returnMode).
package com.esafirm.imagepicker.features

/** NONE: the picked images go straight back to the registered callback. */
enum class ReturnMode {
    NONE
}
