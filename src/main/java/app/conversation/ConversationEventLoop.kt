/*
 * Mirrors conversation model events into three Compose states: age-gating requests store their
 * source and set pendingState, ConversationStarted sets errorState, and ConversationCleared clears
 * both flags.
 */
package app.conversation

import kotlinx.coroutines.flow.collectLatest

public class ConversationEventLoop(
    private val conversationSource: ConversationModel,
    private val messageState: androidx.compose.runtime.MutableState<ConversationEventBase?>,
    private val pendingState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorState: androidx.compose.runtime.MutableState<Boolean>
) {
    public suspend fun run() {
        // collectLatest cancels any unfinished handling when a newer event arrives; other event
        // types leave the states unchanged.
        conversationSource.events().collectLatest { event ->
            when (event) {
                is OpenAgeGatingBottomSheet -> {
                    messageState.value = event.source
                    pendingState.value = true
                }
                is ConversationStarted -> {
                    errorState.value = true
                }
                is ConversationCleared -> {
                    pendingState.value = false
                    errorState.value = false
                }
            }
        }
    }
}
