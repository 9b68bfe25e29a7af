package app.grok.media

import kotlinx.serialization.Serializable

/**
 * An edited image with its current URL and the URL of the image it replaced.
 */
@Serializable
data class ConcreteEditedImage(
    val imageId: String,
    val imageUrl: String?,
    val previousImageUrl: String? = null,
)
