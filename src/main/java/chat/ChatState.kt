package chat

import sections.ChatSection
import status.LoadStatus

/** The chat's state: which conversation it shows, its messages and whether that conversation is loading. */
data class ChatState(
    val loadStatus: LoadStatus = LoadStatus.IDLE,
    val conversationId: String? = null,
    val section: ChatSection = ChatSection.CONVERSATION,
    val messages: List<Any?> = emptyList(),
) {
    val isLoading: Boolean get() = loadStatus == LoadStatus.LOADING

    companion object {
        /**
         * The copy with defaults in its compiled form: [values] are the new fields by position
         * (load status, conversation id, then the others), followed by the mask, whose set bit i keeps
         * [state]'s i-th field. Only the positions this state keeps (0 load status, 1 id, 4 section)
         * are applied.
         */
        fun copyWith(state: ChatState, vararg values: Any?): ChatState {
            val mask = values.last() as Int
            fun given(index: Int) = mask and (1 shl index) == 0
            return state.copy(
                loadStatus = if (given(0)) values[0] as LoadStatus else state.loadStatus,
                conversationId = if (given(1)) values[1] as String? else state.conversationId,
                section = if (given(4)) values[4] as ChatSection else state.section,
            )
        }
    }
}

/** Loads conversations into the chat's [state]. */
interface ChatController {
    val state: kotlinx.coroutines.flow.MutableStateFlow<ChatState>

    fun loadConversation(conversationId: String, responseId: String?, shareRequested: Boolean)
}
