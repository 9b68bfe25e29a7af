package app.ui.nav

import app.conversation.MutableStateHolder
import app.conversation.OnActiveHighlightsStoryUpdated
import highlights.ChangeEvent

/**
 * Sends [state] to [handler] wrapped in [OnActiveHighlightsStoryUpdated];
 * does nothing when either is `null`.
 */
class PublishStateAction(
    val state: ChangeEvent?,
    val handler: MutableStateHolder?,
) {

    suspend operator fun invoke() {
        // Checking both together lets smart casts treat state and handler as non-null in the
        // dispatch.
        if (state != null && handler != null) {
            handler.dispatch(OnActiveHighlightsStoryUpdated(state))
        }
    }
}
