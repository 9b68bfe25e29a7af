/*
 * Applies conversation-related flow values to ConversationViewModel2 state, with kind choosing the
 * handler: 0 reacts to a deleted attachment, 1 to customization settings, 2 to selection events, 3
 * to errors, and any other kind to stream events that build the transcript. Each value is cast to
 * the type its kind expects, so a mismatch throws ClassCastException. Stream events are logged to
 * every registered logger accepting Info, then merged into the chat component's message list
 * through ResultConverter.
 */
package app.conversation

import app.grok.customize.GrokCustomizationState
import attachments.AttachmentDeleted
import chat.ConversationStore
import errors.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.LogLevel
import logging.LogRegistry
import selection.SelectionEvent
import stream.CreateConversation
import stream.ResponseDelta
import stream.ResponseDone
import stream.StreamEvent
import stream.UserMessage
import transcript.ResultConverter
import app.chat2.StateUpdater

// Shared collector implementation; `kind` selects which flow this instance handles.
internal class ConversationEventHandler(
    private val owner: ConversationViewModel2,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as AttachmentDeleted
                val currentConversationId = owner.chatComponent.attachmentsHolder.state.value.conversationId
                // Leaves the conversation when the deleted attachment's id matches the current
                // one; a null current id never matches, so nothing happens then.
                if (currentConversationId != null && currentConversationId == event.attachment().id()) {
                    owner.openConversation(null, false)
                }
            }
            1 -> {
                // A disabled customization, or one without a selected preset, yields a null prompt
                // and clears presetPrompt.
                val enabledCustomization = (value as GrokCustomizationState).let { state ->
                    if (state.isEnabled) state else null
                }
                val selectedPrompt = enabledCustomization?.selectedPreset?.prompt
                owner.chatComponent.conversationState.update { state ->
                    state.copy(presetPrompt = selectedPrompt)
                }
            }
            2 -> {
                val event = value as SelectionEvent
                // Only flips itemsSelected to true, and only once; empty selections are ignored
                // and nothing here sets it back to false.
                if (event.items.isNotEmpty() && !owner.stateFlow.value.itemsSelected) {
                    owner.stateFlow.update { state ->
                        state.copy(itemsSelected = true)
                    }
                }
            }
            3 -> {
                val errorInfo = value as ErrorInfo
                // The latest error replaces any earlier one in state.
                owner.stateFlow.update { state ->
                    state.copy(error = errorInfo)
                }
            }
            else -> {
                when (val event = value as StreamEvent) {
                    is CreateConversation -> {
                        val id = event.id()
                        // A logger receives the message when its minimum level is Info or lower;
                        // with no such logger nothing is written.
                        val loggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Info }
                        val message = "Creating Conversation with id $id"
                        for (logger in loggers) {
                            logger.log(null, "DefaultGrokConversationComponent", message)
                        }
                        // Registers the new id with the chat component in ConversationStore.
                        ConversationStore.startConversation(owner.chatComponent, id)
                    }
                    is ResponseDelta -> {
                        val loggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Info }
                        val message = "Received response delta $event"
                        for (logger in loggers) {
                            logger.log(null, "DefaultGrokConversationComponent-Transcript", message)
                        }
                        val response = event.response()
                        // Messages are rebuilt from the current list plus this delta inside
                        // update, so a concurrent change makes the block rerun on fresh state.
                        owner.chatComponent.conversationState.update { state ->
                            state.copy(
                                messages = ResultConverter.applyUpdate(state.messages, StateUpdater(response, 10))
                            )
                        }
                    }
                    is ResponseDone -> {
                        val loggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Info }
                        val message = "Received response done $event"
                        for (logger in loggers) {
                            logger.log(null, "DefaultGrokConversationComponent-Transcript", message)
                        }
                        val id = event.id()
                        // Uses the same update path as deltas but with the done event's id and a
                        // different updater kind.
                        owner.chatComponent.conversationState.update { state ->
                            state.copy(
                                messages = ResultConverter.applyUpdate(state.messages, StateUpdater(id, 12))
                            )
                        }
                    }
                    is UserMessage -> {
                        val loggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Info }
                        val message = "Received user message $event"
                        for (logger in loggers) {
                            logger.log(null, "DefaultGrokConversationComponent-Transcript", message)
                        }
                        val id = event.id()
                        val text = event.message()
                        // Passes the current messages, the id and the text to
                        // ResultConverter.applyMessage and stores the result.
                        owner.chatComponent.conversationState.update { state ->
                            state.copy(
                                messages = ResultConverter.applyMessage(state.messages, id, text)
                            )
                        }
                    }
                }
            }
        }
    }
}
