/*
 * Routes values from several flows into the shared component state and effects. The `classId`
 * given at construction fixes which branch of `emit` handles every value and what type it is cast
 * to. Most branches change fields of `component.stateFlow` through a compare-and-set retry loop;
 * others emit effects, perform an action, or launch coroutines on `component.scope`. Branch 4
 * keeps mutable `shareJob` and `shareUrl` so that at most one share-state subscription runs,
 * feeding a nested collector built with `classId` 3. A value of the wrong type for the chosen
 * `classId` fails its cast and throws.
 */
package app.imagefeed

import app.compose.actions.ActionLambda
import app.content.VideoDownloadInfo
import app.flow.collectIn
import app.grok.media.ActionRequirementFulfillmentEffect
import app.grok.media.DisplayMode
import app.grok.media.GrokMediaContainer
import app.grok.media.MediaShareState
import app.grok.media.PopulatedPrompt
import app.grok.media.CaldaZaEffect
import app.grok.media.CaldaZaRequest
import app.grok.media.VideoGeneratingState
import app.grok.media.VideoGenerationState
import app.logging.LogLevel
import app.logging.Logger
import app.media.actions.MediaActionResult
import app.media.actions.PendingActionChanged
import app.media.actions.RequireAction
import app.media.actions.Selected
import app.media.actions.SelectionCleared
import app.media.actions.ShowToast
import app.media.actions.VideoLoaded
import app.selection.cleared
import app.selection.withItem
import app.voice.MuteVoice
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector type for several flows; classId selects which value type is handled.
internal class StateUpdateCollector(
    private val component: LaunchRequest,
    private val classId: Int,
) : FlowCollector<Any?> {
    /**
     * Coroutine collecting share states for `shareUrl`. Branch 4 cancels and replaces it whenever
     * the current item's URL changes.
     */
    private var shareJob: Job? = null
    /**
     * The URL that `shareJob` was started for. It is null before the first item, or when the
     * current item has no image URL, and is compared against each new URL to avoid restarting the
     * same subscription.
     */
    private var shareUrl: String? = null
    /**
     * Handles `classId` 0. When the container has a video post, it mutes voice and takes the first
     * video's `downloadInfo`; otherwise `downloadInfo` stays null. In both cases it performs an
     * `ActionLambda` with the container.
     */
    suspend fun handleContainer(container: GrokMediaContainer) {
        var downloadInfo: VideoDownloadInfo? = null
        val firstVideo = container.videoPosts.firstOrNull()
        if (firstVideo != null) {
            val sinks = Logger.loggers.values.filter { it.minLevel <= LogLevel.Info }
            for (sink in sinks) {
                sink.info(null, "VideoDownload", "Sending event to mute grok voice")
            }
            component.voiceEvents.send(MuteVoice)
            downloadInfo = firstVideo.downloadInfo
        }
        component.perform(ActionLambda(11, container, downloadInfo))
    }

    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> handleContainer(value as GrokMediaContainer)
            1 -> {
                val state = value as VideoGenerationState
                // In temporary video prompt mode the populated prompt is left untouched.
                if (!state.isInTemporaryVideoPromptMode) {
                    val displayMode = state.displayModeState?.displayMode
                    // A selected post without a prompt, or no selected post, yields an empty
                    // string.
                    val prompt = state.selectedVideoPost?.prompt ?: ""
                    // Only VIDEO display mode yields a prompt, while IMAGE or a missing mode
                    // yields null. For example, VIDEO with prompt "cat" gives
                    // `PopulatedPrompt("cat", false)`.
                    val newPrompt = when (displayMode) {
                        null -> null
                        DisplayMode.VIDEO -> PopulatedPrompt(prompt, false)
                        DisplayMode.IMAGE -> null
                    }
                    // The texts are compared against the `promptToPopulate` carried by the
                    // incoming value. Equal texts, including both null, skip the write, while an
                    // empty prompt against null still writes.
                    if (state.promptToPopulate?.text != newPrompt?.text) {
                        val stateFlow = component.stateFlow
                        // Compare-and-set retry loop, the same pattern used by the branches below.
                        // It retries with a fresh read if `stateFlow` changed in between, so
                        // concurrent updates to other fields are kept.
                        do {
                            val current = stateFlow.value
                        } while (!stateFlow.compareAndSet(current, current.copy(promptToPopulate = newPrompt)))
                    }
                }
            }
            2 -> {
                val isPlaying = value as Boolean
                val stateFlow = component.stateFlow
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(isPlaying = isPlaying)))
            }
            3 -> {
                val shareState = value as MediaShareState
                val stateFlow = component.stateFlow
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(shareState = shareState)))
            }
            4 -> {
                // Uses the feed's current item; a missing item or an item without an image URL
                // gives null.
                val container = (value as VideoGenerationState).feed.currentItem()
                val url = container?.imagePost?.image?.url
                // An unchanged URL does nothing, so repeated emissions keep the existing
                // subscription running.
                if (url != shareUrl) {
                    shareJob?.cancel()
                    shareJob = null
                    shareUrl = url
                    // A null or empty URL leaves no subscription running once the old one has been
                    // cancelled.
                    if (url != null && url.length != 0) {
                        val shareStates = component.dialogs.observeShareState(url)
                        // The nested collector uses `classId` 3, so each share state lands in the
                        // `shareState` field.
                        shareJob = component.scope.launch { shareStates.collect(StateUpdateCollector(component, 3)) }
                    }
                }
            }
            5 -> {
                when (val result = value as MediaActionResult) {
                    is ShowToast -> {
                        // Each toast type maps by ordinal to a string resource, and an ordinal
                        // outside 0 to 2 throws.
                        val message = when (result.type.ordinal) {
                            0 -> component.context.getString(2131821199)
                            1 -> component.context.getString(2131821195)
                            2 -> component.context.getString(2131820912)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Launched on `component.scope`, so `emit` returns without waiting for the
                        // toast work.
                        component.scope.launch(block = APICallException(component, message))
                    }
                    is RequireAction -> component.effects.emit(ActionRequirementFulfillmentEffect(result.requirement))
                    is Selected -> {
                        val stateFlow = component.stateFlow
                        do {
                            val current = stateFlow.value
                        } while (!stateFlow.compareAndSet(
                                current,
                                current.copy(selection = current.selection.withItem(result.item)),
                            )
                        )
                    }
                    SelectionCleared -> {
                        val stateFlow = component.stateFlow
                        do {
                            val current = stateFlow.value
                        } while (!stateFlow.compareAndSet(
                                current,
                                current.copy(selection = current.selection.cleared()),
                            )
                        )
                    }
                    is PendingActionChanged -> {
                        val stateFlow = component.stateFlow
                        do {
                            val current = stateFlow.value
                        } while (!stateFlow.compareAndSet(current, current.copy(pendingAction = result.action)))
                    }
                }
            }
            6 -> {
                // Besides the URLs and download info, this stores the loaded video id in the
                // selection and keeps the selection's other fields.
                val loaded = value as VideoLoaded
                val stateFlow = component.stateFlow
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        current.copy(
                            downloadInfo = loaded.downloadInfo,
                            videoUrl = loaded.videoUrl,
                            thumbnailUrl = loaded.thumbnailUrl,
                            selection = current.selection.copy(loadedVideoId = loaded.videoId),
                        ),
                    )
                )
            }
            7 -> {
                val generatingState = value as VideoGeneratingState
                val stateFlow = component.stateFlow
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(generatingState = generatingState)))
            }
            else -> {
                // Any `classId` other than 0 to 7 treats the value as a `CaldaZaRequest` and
                // forwards it as an effect.
                val request = value as CaldaZaRequest
                component.effects.emit(CaldaZaEffect(request))
            }
        }
    }
}
