package app.helpers

import app.imagegen.UriResolverConfig
import app.imageresponse.ImageFeedRequest
import app.images.GeneratedImage
import events.ImageEvent

/** Helpers of the feed's image jobs: the image of a stream message and the events of the job queue. */
object ComposeHelpers {
    /**
     * The url that a generated image is shown from: its asset path [rawUrl] as [resolveAssetUrl]
     * makes it a full url (as it is when [immediate]); null when the message names none.
     */
    fun resolveUri(rawUrl: String?, resolveAssetUrl: (String) -> String, immediate: Boolean, config: UriResolverConfig): String? {
        val path = rawUrl?.takeIf { it.isNotBlank() } ?: return null
        return if (immediate) path else resolveAssetUrl(path)
    }

    /** The feed's image of [request], shown from [resolved] (empty while it has no url). */
    fun toImageItem(request: ImageFeedRequest, resolved: String?): GeneratedImage =
        GeneratedImage(url = resolved.orEmpty(), id = request.imageId)

    /** The event that takes the label of the job for [prompt] off the queue. */
    fun buildDeleteEvent(prompt: String): ImageEvent = DeleteEvent(prompt)
}

/** The label of the image job for [prompt] is taken off. */
data class DeleteEvent(val prompt: String) : ImageEvent
