/*
 * Collects the chat component's attachments state and forwards each value to
 * AttachmentsUpdateLambda, where collectLatest cancels an unfinished update once a newer value
 * arrives.
 */
package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectAttachmentsLambda(val component: ConversationComponent) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        component.chatComponent.attachmentsState.collectLatest(AttachmentsUpdateLambda(component))
    }
}
