package app.media.model

/** Id of a media entry (a container or post id). */
typealias MediaId = String

/** A media entry: its id, its url and an optional thumbnail. */
data class MediaItem(val id: MediaId, val url: String, val thumbnailUrl: String?)
