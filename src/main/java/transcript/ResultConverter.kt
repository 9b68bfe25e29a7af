package transcript

import app.conversation.ChatEntry
import app.conversation.ChatItemWrapper
import app.conversation.ChatMessage
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/** Applies streamed transcript events to the rows of a conversation. */
object ResultConverter {
    /**
     * Applies [update] to the answer row being streamed: the last row when it is not the user's
     * message, otherwise a new empty answer row added after it.
     */
    fun applyUpdate(messages: List<ChatItemWrapper>, update: (Any?) -> Any?): PersistentList<ChatItemWrapper> {
        val list = messages.toPersistentList()
        val last = list.lastOrNull()
        return if (last != null && last.message?.isUser != true) {
            list.set(list.lastIndex, update(last) as ChatItemWrapper)
        } else {
            val row = ChatItemWrapper(ChatEntry(id = "answer-" + list.size), null, last?.conversationId)
            list.add(update(row) as ChatItemWrapper)
        }
    }

    /** Adds the user's message [text] with [id] as a new row. */
    fun applyMessage(messages: List<ChatItemWrapper>, id: String, text: String): PersistentList<ChatItemWrapper> {
        val list = messages.toPersistentList()
        val row = ChatItemWrapper(
            entry = ChatEntry(id = id, query = text),
            message = ChatMessage(id = id, text = text, isUser = true),
            conversationId = list.lastOrNull()?.conversationId,
        )
        return list.add(row)
    }

    fun empty(): PersistentList<ChatItemWrapper> = persistentListOf()
}
