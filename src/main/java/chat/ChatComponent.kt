/*
 * Gives a conversation's chat screen the services it works with and the chat state to show. Its
 * lifecycle and other ComponentContext members come from the passed componentContext by
 * delegation, and the remaining constructor values are kept as public properties.
 */
package chat

import analytics.EventLogger
import analytics.FeatureFlagProvider
import android.content.Context
import attachments.AttachmentStore
import com.arkivanov.decompose.ComponentContext
import drafts.DraftStore
import history.HistoryStore
import kotlinx.coroutines.flow.StateFlow
import sessions.SessionManager
import kotlin.coroutines.CoroutineContext

/** A highlights conversation's chat: it shows [chatController]'s state. */
class ChatComponent(
    componentContext: ComponentContext,
    val callbacks: Any?,
    val chatController: ChatController,
    val eventLogger: EventLogger,
    val featureFlags: FeatureFlagProvider,
    val applicationContext: Context,
    val context: CoroutineContext,
    val attachmentStore: AttachmentStore,
    val draftStore: DraftStore,
    val sessionManager: SessionManager,
    val historyStore: HistoryStore,
) : ComponentContext by componentContext {
    /**
     * Built once at construction by passing the controller's mutable flow to app.flow.B0_2, so
     * readers get a read-only StateFlow of ChatState.
     */
    val state: StateFlow<ChatState> = app.flow.B0_2(chatController.state)
}
