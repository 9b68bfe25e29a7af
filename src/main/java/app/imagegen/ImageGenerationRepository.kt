package app.imagegen

import analytics.Analytics
import app.content.MediaPostId
import app.grok.media.ImageGenerationState
import clock.Clock2
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import mediastore.ImageRequestQueue as MediaContainers

/**
 * The image generation of the feed. The images that the generation stream delivers for a request
 * become image posts in [requestQueue] (the media containers that the feed and the lightbox show),
 * under the prompt recorded for the request in [imageMetadataStore]; [generationState] is the state
 * of the current generation, and [jobQueueProvider] the job queue its events go to.
 */
class ImageGenerationRepository(
    val analytics: Analytics,
    val requestQueue: MediaContainers,
    val uriResolverConfig: UriResolverConfig,
    val clock: Clock2 = Clock2(),
    val imageMetadataStore: ImageMetadataStore = ImageMetadataStore(),
    val jobQueueProvider: Any? = null,
) {
    /** The state of the current generation; null before the first one. */
    val generationState = MutableStateFlow<ImageGenerationState?>(null)

    private val prompts = ConcurrentHashMap<MediaPostId, String>()

    /** Keeps [prompt] as the prompt of the container [containerId]. */
    fun bind(prompt: String, containerId: MediaPostId) {
        prompts[containerId] = prompt
    }

    /** The prompt bound to the container [containerId], if any. */
    fun promptOf(containerId: MediaPostId): String? = prompts[containerId]

    /** The current generation, or null before the first one. */
    fun currentState(): CurrentState? = generationState.value?.let { CurrentState(it) }

    /** The current generation: what it was started with ([content]). */
    data class CurrentState(val content: ImageGenerationState)
}

/** The feed's image job coroutines name the image generation repository so. */
typealias ImageJobRepository = ImageGenerationRepository

/** One finished image of the generation stream. */
typealias ImageFeedRequest = app.imageresponse.ImageFeedRequest

typealias AnalyticsEvent = analytics.AnalyticsEvent

/** The update of a post's image (kind 1 of [ImageItemUpdater]). */
typealias ResultCallback = ImageItemUpdater

/** Records the timing [event] with its [value] in milliseconds (null when none was measured). */
fun Analytics.trackTiming(event: analytics.AnalyticsEvent, value: Double?) = track(event, value)
