/*
 * Adapts one of several typed flows into view-model updates, with the constructor's kind choosing
 * how each emitted value is cast and applied. Most kinds copy the value into the feed state
 * through updateState. Kinds 4 and 10-plus emit effects instead, and kinds 3 and 7 pass a wrapped
 * callback to observe. Each collector instance must receive only the value type its kind expects,
 * or the cast throws ClassCastException.
 */
package app.imagefeed

import app.dispatch3.PresetCallback
import app.grok.media.FeedError
import app.grok.media.FeedErrorEffect
import app.grok.media.InProgressMediaState
import app.grok.media.MediaActionEffect
import app.grok.media.PhotoPickerOptions
import app.grok.media.PhotoPickerState
import app.media.actions.ActionRequirementFulfillmentEffect2
import app.media.actions.DownloadProgress
import app.media.actions.MediaActionEvent
import app.media.actions.ShowFeedbackSheetEffect
import app.permission.PermissionState
import app.prompt.PromptTemplates
import kotlinx.coroutines.flow.FlowCollector

internal class FeedEventCollector(
    private val viewModel: FeedViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only ShowFeedbackSheetEffect changes state here; every other MediaActionEvent is
            // dropped.
            0 -> {
                val event = value as MediaActionEvent
                if (event is ShowFeedbackSheetEffect) {
                    viewModel.updateState { copy(feedbackSheet = event.feedbackSheetState) }
                }
            }
            1 -> {
                val options = value as PhotoPickerOptions
                viewModel.updateState { copy(pickerOptions = options) }
            }
            2 -> {
                val inProgress = value as InProgressMediaState
                viewModel.updateState { copy(inProgressMedia = inProgress) }
            }
            3 -> {
                val templates = value as PromptTemplates
                viewModel.observe(PromptTemplateCallback(templates, 1))
            }
            4 -> {
                val event = value as MediaActionEvent
                // Only ActionRequirementFulfillmentEffect2 is forwarded, wrapped in a
                // MediaActionEffect; other event types are ignored.
                if (event is ActionRequirementFulfillmentEffect2) {
                    viewModel.effectFlow.emit(MediaActionEffect(event.effect))
                }
            }
            5 -> {
                val progress = value as DownloadProgress
                // Bytes read and total bytes are written in one copy, so the state never holds one
                // without the other.
                viewModel.updateState {
                    copy(downloadBytes = progress.bytesRead, downloadTotal = progress.totalBytes)
                }
            }
            6 -> {
                val permissionState = value as PermissionState
                viewModel.updateState { copy(permissionState = permissionState) }
            }
            7 -> {
                val photoState = value as PhotoPickerState
                viewModel.observe(PresetCallback(photoState, 19))
            }
            8 -> {
                val animate = value as Boolean
                // Only the animate field changes; every other picker option keeps its current
                // value.
                viewModel.updateState { copy(pickerOptions = pickerOptions.copy(animate = animate)) }
            }
            9 -> {
                val templates = value as PromptTemplates
                // Unlike kind 3, this stores the templates directly in state as a list.
                viewModel.updateState { copy(templates = templates.asList()) }
            }
            else -> {
                val error = value as FeedError
                viewModel.effectFlow.emit(FeedErrorEffect(error))
            }
        }
    }
}
