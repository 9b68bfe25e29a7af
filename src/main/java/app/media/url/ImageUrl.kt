package app.media.url

import app.media.image.GeneratedImage

/** The url [image] is loaded from: its remote url, or its local image until it is uploaded. */
fun imageUrl(image: GeneratedImage): String = image.url.ifEmpty { image.localUri?.toString().orEmpty() }
