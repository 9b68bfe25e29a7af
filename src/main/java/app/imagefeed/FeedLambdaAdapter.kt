/*
 * Acts as a plain function for callers that want a one-argument lambda, with kind picking the cast
 * and the target. For kinds 0 and 1, the new selectedMediaIds come from ChangeEvent, applied to
 * the current value inside updateState. A mismatched argument type throws ClassCastException.
 */
package app.imagefeed

import app.change.ChangeEvent
import app.content.MediaPostId
import app.grok.media.FeedInputEvent
import app.grok.media.FeedInputRequested
import app.grok.media.ShareDestination

// Kinds 0 and 1 update the selected media; any other kind forwards a feed input event.
internal class FeedLambdaAdapter(
    private val viewModel: FeedViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val mediaId = obj as MediaPostId
                viewModel.updateState {
                    copy(selectedMediaIds = ChangeEvent.updateSelection(selectedMediaIds, mediaId))
                }
            }
            1 -> {
                val shareDest = obj as ShareDestination
                viewModel.updateState {
                    copy(selectedMediaIds = ChangeEvent.updateShareDestination(selectedMediaIds, shareDest))
                }
            }
            else -> {
                val event = obj as FeedInputEvent
                // The raw input is wrapped in FeedInputRequested before the view model handles it.
                viewModel.handleFeedInput(FeedInputRequested(event))
            }
        }
    }
}
