package app.grok.media

import kotlinx.serialization.KSerializer
import app.content.ImageWithPrompt
import app.lightbox.LightboxMode

/** Media content that can be opened in the image editor. */
interface EditableMediaContent : MediaContent

/** A feed cell that holds a place for content still to come. */
interface PlaceholderItem

/** A request to start a video generation, passed to the screen as an effect. */
interface CaldaZaRequest : VideoEffect, CaldaZaEffectPayload

/** The state of an image generation session. */
interface ImageGenerationState

/** Content of a generation session that started from a prompt [request]. */
data class GenerationInput(val request: PromptSubmission?) : ImageGenerationState

/** An action of the photo picker. */
interface PhotoPickerAction

/**
 * How the photo picker is opened: how many photos may be picked, whether videos show, and whether
 * the picked photos are animated.
 */
data class PhotoPickerOptions(
    val maxSelection: Int = 1,
    val includeVideos: Boolean = false,
    val animate: Boolean = false,
)

/** The photo picker of the creation screen: whether it is shown, and the photos it lists. */
data class PhotoPickerState(
    val isVisible: Boolean = false,
    val photos: List<GalleryPhoto> = emptyList(),
    /** The gallery as the new photo picker lists it. */
    val gallery: app.media.GalleryPhotos = app.media.GalleryPhotos(),
)

/** The media of the feed whose generation is still running, by container id. */
data class InProgressMediaState(
    val containerIds: Set<String> = emptySet(),
) {
    fun isInProgress(containerId: String): Boolean = containerId in containerIds
}

/** Where a media screen was opened from. */
enum class EntryOrigin {
    Feed,
    Library,
}

/**
 * The feedback sheet of one media item: the media, the video it is about and the lightbox mode
 * the sheet was opened in.
 */
data class FeedbackSheetState(
    val media: ImageWithPrompt,
    val origin: ItemAnchor? = null,
    val details: LightboxMode = LightboxMode.Feed,
)

typealias ConversationCleared = FeedbackSheetState

/** The image edit state's serializer, under the name that its callers (Kotlin and Java) use. */
object ImageEditSerializer : KSerializer<ImageEditState> by ImageEditStateSerializer
