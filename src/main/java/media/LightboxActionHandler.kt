package media

import app.grok.media.DeleteVideo
import app.grok.media.DownloadRequest
import app.grok.media.MediaActionRequest
import app.grok.media.ShareAction
import app.imagine.model.MediaActionCommand
import app.imagine.model.MediaShareState
import app.media.EntryOrigin
import app.media.actions.MediaActionEvent
import app.media.actions.MediaActionHandler2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The media actions of the lightbox over the screen graph's [handler]: its events; a request whose
 * reason is a share, a download or a video's delete runs on the handler's scope. The graph has no
 * command queue for the other actions yet (submit, cancel, perform), so those are not run.
 */
class LightboxActionHandler(private val handler: MediaActionHandlerV2) : MediaActionHandler2 {
    override val events: Flow<MediaActionEvent> get() = handler.events

    override val updates: Flow<Any?> = emptyFlow()

    override val stateFlow: StateFlow<Any?> = MutableStateFlow(null)

    override val shareState: Flow<MediaShareState> = MutableStateFlow(MediaShareState())

    override fun submit(command: MediaActionCommand) {}

    override fun cancel(value: Any) {}

    override fun dispatchAction(action: MediaActionRequest) {
        when (val reason = action.navReason) {
            is ShareAction -> handler.coroutineScope.launch { handler.shareMedia(reason, action) }
            is DownloadRequest -> handler.coroutineScope.launch { handler.downloadMedia(reason, action) }
            is DeleteVideo -> handler.coroutineScope.launch { handler.deleteVideo(reason, action) }
            else -> {}
        }
    }

    override fun perform(action: Any, item: Any, anchor: Any?, origin: EntryOrigin, request: Any?) {}

    override fun startObserving() {}

    override fun stopObserving() {}
}
