package media

import app.grok.media.MediaActionRequest
import app.imagine.model.MediaActionCommand
import app.imagine.model.MediaShareState
import app.media.EntryOrigin
import app.media.actions.ActionDispatchLambda
import app.media.actions.MediaActionEvent
import app.media.actions.MediaActionHandler2
import app.media.actions.RequirementEffectCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The media actions of the lightbox over the screen graph's [handler]: its events; a request runs
 * on the handler's scope after its requirements. The graph has no command queue for the other
 * actions yet (submit, cancel, perform), so those are not run.
 */
class LightboxActionHandler(private val handler: MediaActionHandlerV2, requester: activity.PermissionRequester? = null) : MediaActionHandler2 {
    // The requirements' effects (a permission to ask for) are taken where the requests run.
    init {
        if (requester != null) handler.coroutineScope.launch { handler.stateHolder.effectChannel.collect(RequirementEffectCollector(handler, requester)) }
    }

    override val events: Flow<MediaActionEvent> get() = handler.events

    override val updates: Flow<Any?> = emptyFlow()

    override val stateFlow: StateFlow<Any?> = MutableStateFlow(null)

    override val shareState: Flow<MediaShareState> = MutableStateFlow(MediaShareState())

    override fun submit(command: MediaActionCommand) {}

    override fun cancel(value: Any) {}

    /**
     * Runs [action] on the handler's scope through [ActionDispatchLambda]: its requirements (age,
     * permissions) are checked first; with none outstanding, the action (retry, share, download,
     * upscale, like, unlike, feedback, report, delete) runs.
     */
    override fun dispatchAction(action: MediaActionRequest) {
        handler.coroutineScope.launch { ActionDispatchLambda(action, handler).invoke() }
    }

    override fun perform(action: Any, item: Any, anchor: Any?, origin: EntryOrigin, request: Any?) {}

    override fun startObserving() {}

    override fun stopObserving() {}
}
