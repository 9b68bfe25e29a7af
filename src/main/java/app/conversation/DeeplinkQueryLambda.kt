/*
 * Stores a deep-link query in the conversation state, then sends a message tagged with the
 * DEEPLINK origin.
 */
package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class DeeplinkQueryLambda(val component: ConversationComponent, val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        component.stateFlow.update {
            it.copy(
                query = query
            )
        }
        // Runs after the update, so the new query is already in the state flow.
        component.sendMessage(LaunchRequest(EntryOrigin.DEEPLINK))
    }
}
