package app.conversation

import kotlinx.coroutines.flow.Flow

/** What the top bar shows of the conversation, and the requests the conversation raises. */
data class ConversationModel(
    val privateMode: Boolean = false,
    val isStreaming: Boolean = false,
    private val requests: Flow<ConversationEventBase>? = null,
    private val onBackRequest: () -> Unit = {},
) {
    fun onBack() = onBackRequest()

    fun events(): Flow<ConversationEventBase> = requests ?: kotlinx.coroutines.flow.emptyFlow()
}

/** Whether the top bar can navigate up (the list under it is scrolled). */
data class TopAppBarScrollBehaviorState(val canNavigateUp: Boolean = false)
