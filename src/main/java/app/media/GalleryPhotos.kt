package app.media

import app.grok.media.GalleryPhotoV2

/** The device gallery's photos as the new photo picker lists them. */
data class GalleryPhotos(val photos: List<GalleryPhotoV2> = emptyList())

/** The device gallery as it was loaded: its [photos]. */
data class GalleryLoadResult(val photos: List<LoadedPhoto>)

/** A photo of a gallery load: its media id, file path, whether it is picked, and its thumbnail. */
data class LoadedPhoto(
    val id: Long,
    val path: String,
    val selected: Boolean,
    val thumbnail: Any?,
)
