package M0

import app.conversation.GrokConversationComponent
import app.conversation.OnActiveHighlightsStoryUpdated
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The home scaffold's story effect: the highlights story in view ([story]) is passed on to the conversation. */
class s_2(
    private val story: r0.u_2?,
    private val conversation: GrokConversationComponent?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (story != null) conversation?.onEvent(OnActiveHighlightsStoryUpdated(story))
    }
}
