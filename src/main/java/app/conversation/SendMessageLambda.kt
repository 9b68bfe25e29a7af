/*
 * Sends the drafted message for a launch request, depending on whether the component scope is
 * enabled. Once a send happens, the draft is cleared. A proposal with a non-blank query turns the
 * send into an edit: the pending send is cancelled, later chat items are trimmed, and the query is
 * resent as a reply to that proposal.
 */
package app.conversation

import app.grok2.AnalyticsEvent
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SendMessageLambda(val component: ConversationComponent, val event: LaunchRequest) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (component.scope.enabled()) {
            // An unknown (null) status opens age gating, and the original launch request travels
            // with it as the source.
            null -> component.navigationComponent.sendRequest(OpenAgeGatingBottomSheet(LaunchRequestSource.Request(event)))
            // A disabled scope starts a new conversation instead of sending.
            false -> component.navigationComponent.sendRequest(ConversationStarted.NEW)
            true -> {
                // Backdrop and deep-link launches first queue a conversation reset ahead of
                // sending.
                if (event.entryPointType == EntryOrigin.BACKDROP || event.entryPointType == EntryOrigin.DEEPLINK) {
                    component.eventQueue.enqueue(ConversationEventLambda(ConversationEvent.Reset, 3), ChangeEventLambda(4))
                }
                val proposalId = component.stateFlow.value.proposal
                // When a highlight is set, the query is formatted with it; otherwise the raw query
                // text is sent.
                val query = component.stateFlow.value.query.let { query ->
                    component.stateFlow.value.highlight?.let { highlightUtils.format(query, it) } ?: query
                }
                val state = component.stateFlow.value
                // A blank query with a proposal skips the edit path and takes the plain send
                // below.
                if (state.proposal != null && !state.query.isBlank()) {
                    if (proposalId != null) {
                        val chatComponent = component.chatComponent
                        val files = component.stateFlow.value.files
                        // Cancels any send still running before the chat items are rewritten.
                        chatComponent.sendJob?.cancel()
                        val chatItemsState = chatComponent.chatItemsState
                        // Matches either the model response id or the entry id against the
                        // proposal, and yields -1 if nothing matches.
                        val editedIndex = chatItemsState.value.items.indexOfFirst {
                            it.message?.modelResponseMessageId == proposalId || it.entry.id == proposalId
                        }
                        // Keeps only the items after the matched one. Example: with 5 items and a
                        // match at index 1, takeLast(3) keeps indexes 2 to 4. With no match (-1),
                        // takeLast(5) keeps all of them.
                        val remainingItems = chatItemsState.value.items
                            .takeLast(chatItemsState.value.items.size - (editedIndex + 1))
                            .toPersistentList()
                        chatItemsState.update {
                            it.copy(
                                items = remainingItems,
                                lastMessageEdited = true,
                                isEditing = true
                            )
                        }
                        chatComponent.analytics.log(AnalyticsEvent.CHAT_MESSAGE_EDITED)
                        chatComponent.send(query, files, replyTargetId = proposalId)
                    } else {
                        component.setSubmitting(true)
                        component.chatComponent.send(
                            query = query,
                            files = component.stateFlow.value.files,
                            privateMode = component.stateFlow.value.privateMode,
                            deepSearch = component.stateFlow.value.deepSearch,
                            selectedMode = component.stateFlow.value.selectedMode,
                            thinkEnabled = component.stateFlow.value.thinkEnabled
                        )
                    }
                } else {
                    component.chatComponent.send(
                        query = query,
                        files = component.stateFlow.value.files,
                        privateMode = component.stateFlow.value.privateMode,
                        deepSearch = component.stateFlow.value.deepSearch,
                        selectedMode = component.stateFlow.value.selectedMode,
                        thinkEnabled = component.stateFlow.value.thinkEnabled
                    )
                }
                // Clears the query, files, proposal and per-message options after sending, while
                // privateMode keeps its value.
                component.stateFlow.update {
                    it.copy(
                        query = "",
                        files = emptySet(),
                        proposal = null,
                        deepSearch = false,
                        selectedMode = null,
                        thinkEnabled = false
                    )
                }
            }
        }
    }
}
