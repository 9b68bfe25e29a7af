package app.chat

import kotlinx.coroutines.CoroutineScope

/** The chat component under the name the lifecycle callbacks use. */
typealias ChatComponent = app.chatcomponent.ChatComponent

/** The scope of the chat component: its own coroutine context. */
val ChatComponent.scope: CoroutineScope
    get() = CoroutineScope(coroutineContext)

/**
 * Runs when the chat component resumes. The chat component keeps no state that goes stale while
 * it is paused (its state flow is live), so there is nothing to reload.
 */
class ChatResumeTask(val component: ChatComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
