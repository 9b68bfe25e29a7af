package app.grok.media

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
) {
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
