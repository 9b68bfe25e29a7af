package app.imagegen

import app.helpers.ComposeHelpers
import app.imageresponse.ImageFeedRequest
import kotlinx.coroutines.withContext

/**
 * The update of the feed with one finished image of the generation stream, as the response collector names it: an
 * image sent as data is saved in the image cache ([ImageCacheSaver]) and shown from there; the image's post goes into
 * the media containers ([ImageFeedJobCoroutine]) and the image into its job's entry of the request's section
 * ([ImageItemUpdater] kind 0; a section with no entry of the job yet gets the one of [ImageGenerationAction] kind 0).
 */
class ImageResponseUpdate(
    private val repository: ImageGenerationRepository,
    private val message: ImageFeedRequest,
) {
    suspend fun run() {
        val config = repository.uriResolverConfig
        val request = if (message.rawUrl.isNullOrBlank() && message.base64Data.isNotBlank()) {
            message.copy(rawUrl = withContext(config.dispatcher) { ImageCacheSaver(message, config).save()?.toString() })
        } else {
            message
        }
        ImageFeedJobCoroutine(repository, request).invoke()
        val sectionId = repository.idRegistry.lookup(request.requestId) ?: return
        val resolved = ComposeHelpers.resolveUri(request.rawUrl, config.resolveAssetUrl, config.immediate, config.config)
        val image = ComposeHelpers.toImageItem(request, resolved)
        repository.updateItems(
            sectionId,
            request.jobId,
            ImageItemUpdater(image, 0),
            { ImageGenerationAction(repository, request.jobId, request.requestId, request.imageId, image, 0).invoke() as app.grok.media.FeedEntry },
        )
    }
}
