package app.imagegen

import analytics.Analytics
import androidx.recyclerview.widget.j
import app.content.MediaPostId
import app.grok.media.FeedEntry
import app.grok.ImageGenWebSocketConnectionRegistry
import app.grok.media.FeedSection
import app.grok.media.GenerationInput
import app.grok.media.ImageErrorUpdate
import app.grok.media.ImageGenerationState
import app.grok.media.MediaType
import app.grok.media.PromptSubmission
import app.grok.media.TextItem
import clock.Clock2
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mediastore.ImageRequestQueue as MediaContainers

/**
 * The image generation of the feed. The images that the generation stream delivers for a request
 * become image posts in [requestQueue] (the media containers that the feed and the lightbox show),
 * under the prompt recorded for the request in [imageMetadataStore]; [generationState] is the state
 * of the current generation, and [jobQueueProvider] the job queue its events go to. The generation
 * stream's answers (ImageGenerationResponseCollector) run in [scope]: they fill the [sections] of the
 * feed (one a request, found through [idRegistry]), keep a watch of each running job in
 * [jobTracker], and report failed requests on [errors]. A prompt is sent ([generate]) over [connection], whose
 * messages the stream's answers are.
 */
class ImageGenerationRepository(
    val analytics: Analytics,
    val requestQueue: MediaContainers,
    val uriResolverConfig: UriResolverConfig,
    val connection: ImageGenWebSocketConnectionRegistry,
    val clock: Clock2 = Clock2(),
    val imageMetadataStore: ImageMetadataStore = ImageMetadataStore(),
    val jobQueueProvider: Any? = null,
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    val jobTracker: j = j(),
) {
    /** The feed's sections, oldest first. */
    val sections = MutableStateFlow<List<FeedSection>>(emptyList())

    /** The section of each request. */
    val idRegistry = SectionIdRegistry()

    /** The failed requests. */
    val errors = MutableSharedFlow<ImageErrorUpdate>(extraBufferCapacity = 16)

    /** The state of the current generation; null before the first one. */
    val generationState = MutableStateFlow<ImageGenerationState?>(null)

    private val prompts = ConcurrentHashMap<MediaPostId, String>()

    init {
        scope.launch { connection.messages.collect(ImageGenerationResponseCollector(this@ImageGenerationRepository, 2)) }
    }

    /**
     * Sends [prompt] as a new image generation request: its id and prompt are recorded, a new section (the prompt,
     * not yet final) is registered for it and added to the feed, it becomes the current generation, and it goes
     * over the connection; its progress and images come back as the stream's answers.
     */
    suspend fun generate(prompt: String) {
        val requestId = UUID.randomUUID().toString()
        val sectionId = UUID.randomUUID().toString()
        imageMetadataStore.record(requestId, prompt)
        idRegistry.register(requestId, sectionId)
        sections.update { it + FeedSection(sectionId, textItem = TextItem(prompt)) }
        ImageGenerationResponseCollector(this, 0).emit(GenerationInput(PromptSubmission(prompt, MediaType.IMAGE)))
        connection.send(requestId, prompt)
    }

    /** Keeps [prompt] as the prompt of the container [containerId]. */
    fun bind(prompt: String, containerId: MediaPostId) {
        prompts[containerId] = prompt
    }

    /** The prompt bound to the container [containerId], if any. */
    fun promptOf(containerId: MediaPostId): String? = prompts[containerId]

    /** The current generation, or null before the first one. */
    fun currentState(): CurrentState? = generationState.value?.let { CurrentState(it) }

    /** Starts the feed over: its sections and the current generation are dropped. */
    suspend fun reload() {
        sections.value = emptyList()
        generationState.value = null
    }

    /** The section of the newest request, or null while there is none. */
    fun currentSection(): FeedSection? = sections.value.lastOrNull()

    /** Puts [section] in place of the section with its id. */
    fun updateSection(section: FeedSection) {
        sections.update { list -> list.map { if (it.id == section.id) section else it } }
    }

    /**
     * Updates the entries of job [jobId] in section [sectionId] with [update]; a section that holds
     * no entry of the job yet gets the one that [create] makes.
     */
    fun updateItems(sectionId: String, jobId: String, update: (Any?) -> Any?, create: () -> FeedEntry) {
        sections.update { list ->
            list.map { section ->
                if (section.id != sectionId) {
                    section
                } else if (section.entries.any { it.jobId == jobId }) {
                    section.copy(entries = section.entries.map { if (it.jobId == jobId) update(it) as FeedEntry else it })
                } else {
                    section.copy(entries = section.entries + create())
                }
            }
        }
    }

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
