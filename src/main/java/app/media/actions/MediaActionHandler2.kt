package app.media.actions

import app.grok.media.MediaActionRequest
import app.imagine.model.MediaActionCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the media screens (the image feed, the lightbox) ask of the media action handler: they
 * submit actions on containers, cancel running ones, open media, and follow its events, the
 * containers it updated and its state.
 */
interface MediaActionHandler2 {
    /** Progress and messages of the actions. */
    val events: Flow<MediaActionEvent>

    /** A container was changed by an action. */
    val updates: Flow<Any?>

    /** What the handler shows now, such as a pending requirement. */
    val stateFlow: StateFlow<Any?>

    /** Runs [command]. */
    fun submit(command: MediaActionCommand)

    /** Cancels the running action [value]. */
    fun cancel(value: Any)

    /** Opens the media of [action]. */
    fun dispatchAction(action: MediaActionRequest)

    /** The share sheet of the media an action shares. */
    val shareState: Flow<app.imagine.model.MediaShareState>

    /** Runs [action] on [item] of a media list opened from [origin]; [anchor] is the video it was chosen on. */
    fun perform(action: Any, item: Any, anchor: Any?, origin: app.media.EntryOrigin, request: Any?)

    /** Follows the actions' work while the screen shows. */
    fun startObserving()

    fun stopObserving()
}
