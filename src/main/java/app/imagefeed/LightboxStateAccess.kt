package app.imagefeed

import app.caldaza.work.VideoGenerationEvent
import app.content.MediaPostId
import app.content.PostId
import app.grok.media.ActionRequirementUiState
import app.grok.media.DisplayMode
import app.grok.media.DisplayModeState
import app.grok.media.GrokMediaContainer
import app.grok.media.PopulatedPrompt
import app.grok.media.VideoGeneratingState
import app.grok.media.VideoGenerationState
import app.media.actions.DismissEvent
import app.media.actions.MediaActionEvent
import app.media.actions.ShowFeedbackSheetEffect
import app.payload.MediaPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The lightbox's current state, read fresh on each call. */
internal fun LightboxComponent.getState() = state

/** The lightbox's load of its container from the server, launched once for a posted container. */
internal class MediaPostQuery(
    private val component: LightboxComponent,
    private val mediaId: MediaPostId,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VideoDownloadFailureHandler(component, mediaId)()
    }
}

/** Loads the imagine feature config into the lightbox's state, launched once at start. */
internal class GrokVoiceController(
    private val component: LightboxComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MediaStateUpdater(component)()
    }
}

/** The lightbox's container as the store has it now: null until the store holds it. */
internal data class CheckForUpdates(val container: GrokMediaContainer?)

/**
 * One collector type for the lightbox's flows; [id] fixes the value type: 0 the stored container,
 * 1 the state (the prompt to populate), 2 the HD preference, 5 the media action events, 6 the
 * media action handler's state, 7 the local upload's status, 8 the video generation events.
 */
internal class MediaPostRepository2(
    private val component: LightboxComponent,
    private val id: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // Nothing is shown until the store holds the container; a shown container that leaves it (its last
                // video deleted) closes the lightbox.
                val container = (value as CheckForUpdates).container
                    ?: return run { if (component.state.mediaContainer is MediaPayload) component.closes.emit(DismissEvent) }
                component.updateState { withContainer(container) }
            }
            1 -> {
                val state = value as VideoGenerationState
                // While in temporary video prompt mode, the populated prompt is left untouched;
                // video mode populates the selected video's prompt, image mode clears it.
                if (!state.isInTemporaryVideoPromptMode) {
                    val newPrompt = when (state.displayModeState?.displayMode) {
                        null, DisplayMode.IMAGE -> null
                        DisplayMode.VIDEO -> PopulatedPrompt(state.selectedVideoPost?.prompt ?: "", false)
                    }
                    if (state.promptToPopulate?.text != newPrompt?.text) {
                        component.updateState { copy(promptToPopulate = newPrompt) }
                    }
                }
            }
            2 -> {
                val useHd = value as Boolean
                component.updateState { copy(useHd = useHd) }
            }
            5 -> {
                // Only the feedback sheet concerns the lightbox's state; other events are dropped.
                val event = value as MediaActionEvent
                if (event is ShowFeedbackSheetEffect) {
                    component.updateState { copy(feedbackSheetState = event.feedbackSheetState) }
                }
            }
            6 -> {
                val requirement = value as? ActionRequirementUiState
                component.updateState { copy(actionRequirementUiState = requirement) }
            }
            7 -> {
                val status = value as VideoGeneratingState?
                component.updateState { copy(localUploadStatus = status) }
            }
            8 -> {
                // A finished generation selects its new video.
                val event = value as VideoGenerationEvent
                if (event is VideoGenerationEvent.PostCreated) {
                    component.updateState { copy(selectedVideoPostId = event.postId) }
                }
            }
            // The state is also collected under id 4; that collection changes nothing.
            else -> Unit
        }
    }
}

/**
 * The state with [container] loaded: an image and videos offer both display modes (the mode
 * kept when video was offered before, else video), an image alone the image mode, videos alone
 * the video mode. A selected video stays selected; otherwise the container's own id is (none for a text-to-video
 * post, whose last video, the one its work made, then plays).
 */
private fun VideoGenerationState.withContainer(container: GrokMediaContainer): VideoGenerationState {
    val hasImage = container.imagePost != null
    val hasVideos = container.videos.isNotEmpty()
    val supportedVideo = displayModeState?.supportedDisplayModes?.contains(DisplayMode.VIDEO) == true
    val newDisplayModeState = when {
        hasImage && hasVideos -> DisplayModeState(
            listOf(DisplayMode.IMAGE, DisplayMode.VIDEO),
            if (supportedVideo) displayModeState?.displayMode ?: DisplayMode.VIDEO else DisplayMode.VIDEO,
        )
        hasImage -> DisplayModeState(listOf(DisplayMode.IMAGE), DisplayMode.IMAGE)
        hasVideos -> DisplayModeState(listOf(DisplayMode.VIDEO), DisplayMode.VIDEO)
        else -> null
    }
    return copy(
        mediaContainer = MediaPayload(container),
        displayModeState = newDisplayModeState,
        selectedVideoPostId = selectedVideoPostId ?: PostId(container.containerId.value).takeIf { hasImage },
    )
}
