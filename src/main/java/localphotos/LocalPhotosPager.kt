package localphotos

import android.content.Context
import app.grok.media.GalleryPhoto
import app.photopicker.ui.devicePhotos

/** Reads the device's photos for the pickers: the newest first, as the media store lists them. */
class LocalPhotosPager(private val context: Context) {
    suspend fun load(): List<GalleryPhoto> = devicePhotos(context)
}
