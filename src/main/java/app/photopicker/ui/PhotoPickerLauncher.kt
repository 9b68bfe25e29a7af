package app.photopicker.ui

import android.net.Uri

/** Starts the picker or the camera; [input] is where the camera writes, null for the picker. */
fun interface PhotoPickerLauncher {
    fun launch(input: Uri?)
}
