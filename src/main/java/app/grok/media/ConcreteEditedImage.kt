package app.grok.media

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * An edited image with its current URL and the URL of the image it replaced.
 */
@Serializable
data class ConcreteEditedImage(
    val imageId: String,
    val imageUrl: String,
    val previousImageUrl: String? = null,
) {
    /** The form [ConcreteEditedImageSerializer] builds: [seen] flags the fields read, of which the first two are required. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(imageId: String?, seen: Int, imageUrl: String?, previousImageUrl: String?) : this(
        imageId ?: throw MissingFieldException(listOf("imageId"), ConcreteEditedImageSerializer.descriptor.serialName),
        imageUrl ?: throw MissingFieldException(listOf("imageUrl"), ConcreteEditedImageSerializer.descriptor.serialName),
        if (seen and 4 != 0) previousImageUrl else null,
    )

    /** Shown while [imageUrl] loads: the image this edit replaced. */
    val previewUrl: String? get() = previousImageUrl
}
