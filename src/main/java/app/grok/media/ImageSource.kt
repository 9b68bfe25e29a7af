package app.grok.media

import kotlinx.serialization.Serializable

/** The image of an edit: empty while the edit runs, then the edited image. */
@Serializable
sealed interface ImageSource

/** No image yet: the edit is still in progress. All empty images are equal. */
@Serializable
class EmptyImage : ImageSource {
    override fun equals(other: Any?): Boolean = other is EmptyImage

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyImage"
}

/** The edited image at [url]. */
@Serializable
data class LoadedImage(val url: String) : ImageSource
