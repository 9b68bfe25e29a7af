package M0

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.conversation.GrokConversationComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The home scaffold's keyboard effect: while the highlights are shown over the conversation ([hasChild]), the keyboard is hidden. */
class r_2(
    private val hasChild: Boolean,
    private val keyboard: SoftwareKeyboardController?,
    @Suppress("unused") private val conversation: GrokConversationComponent?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (hasChild) keyboard?.hide()
    }
}
