package app.export

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File

/** Copies a downloaded video into a shared folder of the device (such as its movies). */
object MediaExporter {
    /**
     * Copies [file] into the shared [folder] (under its own name) and answers the copy's uri, or
     * the failure that stopped the copy.
     */
    fun export(context: Context, folder: String, file: File): Result<Uri> = runCatching {
        if (Build.VERSION.SDK_INT >= 29) {
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.RELATIVE_PATH, folder)
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            val uri = checkNotNull(resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)) {
                "No media entry for ${file.name}"
            }
            try {
                checkNotNull(resolver.openOutputStream(uri)) { "No output for $uri" }.use { out ->
                    file.inputStream().use { it.copyTo(out) }
                }
            } catch (e: Throwable) {
                runCatching { resolver.delete(uri, null, null) }
                throw e
            }
            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            uri
        } else {
            val dir = context.getExternalFilesDir(folder) ?: context.filesDir
            Uri.fromFile(file.copyTo(File(dir, file.name), overwrite = true))
        }
    }
}
