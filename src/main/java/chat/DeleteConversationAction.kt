package chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes one conversation through [manager]; launched in the manager's scope. */
class DeleteConversationAction(
    val manager: ConversationManager,
    val conversationId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.deleteConversation(conversationId)
    }
}
