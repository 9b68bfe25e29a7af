package app.backgesture

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** Takes the Uri of a photo that the camera wrote, to upload it. */
fun interface PhotoPickerLauncher {
    fun handle(uri: Uri)
}

/**
 * A new, empty image entry named [name] in the device's pictures, for the camera to write into;
 * null when the media store refuses it.
 */
internal fun createCameraImageUri(context: Context, name: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "${name}_${System.currentTimeMillis()}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
}
