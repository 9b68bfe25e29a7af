package app.ui.nav

import app.chat.ChatPreferences
import app.chat.DefaultChatPreferences
import app.conversation.DismissEvent
import app.conversation.MutableStateHolder

/**
 * Either dismisses [callback] (when [dismiss] is set) or sends
 * [DismissEvent] to [handler].
 */
class DismissSuspendAction(
    val dismiss: Boolean,
    val callback: ChatPreferences?,
    val handler: MutableStateHolder?,
) {

    suspend operator fun invoke() {
        // A callback of another type throws ClassCastException; a null callback or handler makes
        // the call do nothing.
        if (dismiss) {
            (callback as DefaultChatPreferences?)?.dismiss()
        } else {
            handler?.dispatch(DismissEvent)
        }
    }
}
