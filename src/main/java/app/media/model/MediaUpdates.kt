package app.media.model

import android.net.Uri

/** Images to load into the feed. */
data class ImageListUpdate(val items: List<Uri>)

/** An edit of a media item was asked for with [request]. */
data class MediaEditEvent(val request: Any)

/** The shared image of the share state after a share finished: nothing is shared. */
data object ShareReset
