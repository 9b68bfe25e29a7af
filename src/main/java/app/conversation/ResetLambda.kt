/*
 * Asks the navigation component to start a new conversation.
 */
package app.conversation

import kotlinx.coroutines.CoroutineScope

class ResetLambda(val component: ConversationComponent) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        component.navigationComponent.sendRequest(ConversationStarted.NEW)
    }
}
