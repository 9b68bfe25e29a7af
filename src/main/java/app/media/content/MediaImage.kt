package app.media.content

import app.media.image.GeneratedImage

/** A generated image with the [prompt] it was made from. */
data class MediaImage(val prompt: String, val generatedImage: GeneratedImage)
