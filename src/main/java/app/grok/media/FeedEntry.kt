package app.grok.media

import app.content.ImageWithPrompt
import app.images.GeneratedImage
import java.util.UUID

/**
 * One cell of the image generation feed: an image of generation job [jobId], shown as a
 * placeholder until the image arrives and [progress] reaches 1.
 */
data class FeedEntry(
    val image: GeneratedImage?,
    val progress: Float,
    val prompt: String,
    val revisedPrompt: String,
    val jobId: String,
    val moderated: Boolean,
    val id: String = UUID.randomUUID().toString(),
    /** The video generation of this image, if one was started. */
    val mediaState: ContentState? = null,
) {
    /** The image with its prompt, once the image arrived. */
    val details: ImageWithPrompt?
        get() = image?.let { ImageWithPrompt(it, prompt, revisedPrompt.ifEmpty { prompt }) }

    /** The key under which the feed's autoplay group plays this cell. */
    val playerKey: String
        get() = id

    /** Still generating. */
    val isPending: Boolean
        get() = image == null || progress < 1f

    /** A finished image that was not moderated can be edited. */
    val isEditable: Boolean
        get() = !isPending && !moderated

    /** Picks the placeholder drawn while the image loads; stable for the entry. */
    val placeholderSeed: Int
        get() = id.hashCode()

    companion object
}
