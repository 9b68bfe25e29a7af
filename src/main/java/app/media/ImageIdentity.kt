package app.media

/** Names one generated image by its server id. */
data class ImageIdentity(val id: String)
