package app.model

/** A session as the image generation knows it: its [id]. */
data class SessionInfo(val id: String)
