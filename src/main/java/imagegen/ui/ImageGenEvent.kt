package imagegen.ui

import app.grok.media.DisplayMode
import app.grok.media.MainMedia

/** What the generated-media screen's content reports to its owner. */
sealed interface ImageGenEvent {
    /** An event of one media card, passed on as the card sent it. */
    data class MediaCardEvent(val event: Any?) : ImageGenEvent

    data class EditImage(val event: Any?) : ImageGenEvent

    data class EditMask(val event: Any?) : ImageGenEvent

    /** An event of the video player, passed on as the player sent it. */
    data class VideoEvent(val event: Any?) : ImageGenEvent

    data object Close : ImageGenEvent

    data object ToggleExpanded : ImageGenEvent

    data class SelectDisplayMode(val mode: DisplayMode) : ImageGenEvent

    /** Make [media], a video, longer. */
    data class ExtendVideo(val media: MainMedia) : ImageGenEvent
}
