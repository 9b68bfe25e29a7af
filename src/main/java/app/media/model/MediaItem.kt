package app.media.model

/** Id of a media entry: the local container that a picked image was uploaded into. */
typealias MediaId = app.content.LocalContainerId

/** A media entry: its id, its url and an optional thumbnail. */
data class MediaItem(val id: MediaId, val url: String, val thumbnailUrl: String?)
