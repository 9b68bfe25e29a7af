package app.grok.media

/**
 * ImageEventMarker event carrying the URIs of the picked photos.
 */
data class OnPhotosPicked(val imageUris: List<ImageUri>) : ImageEventMarker
