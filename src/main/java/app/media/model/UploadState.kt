package app.media.model

import app.grok.media.MediaContent

/** The local image's upload failed with [message]. */
data class UploadError(val message: String?) : MediaContent

/** The state of the connection a media screen's live updates run over. */
enum class ConnectionState { Connecting, Connected, Disconnected }
