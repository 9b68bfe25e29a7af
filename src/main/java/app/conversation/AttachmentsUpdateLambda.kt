/*
 * Copies only the lastMessageEdited flag from each attachments state into the conversation state
 * flow, leaving other fields unchanged.
 */
package app.conversation

import kotlinx.coroutines.flow.update

class AttachmentsUpdateLambda(val component: ConversationComponent) : suspend (AttachmentsState) -> Unit {
    override suspend operator fun invoke(state: AttachmentsState) {
        component.stateFlow.update {
            it.copy(
                lastMessageEdited = state.lastMessageEdited
            )
        }
    }
}
