package app.conversation

/** What kind of content a chat message holds. */
enum class ImageResponseKind { TEXT_RESPONSE, IMAGE_RESPONSE, IMAGE_EDIT_RESPONSE, USER_QUERY }

/** One option of a survey attached to a message; [selected] flips when it is picked. */
data class SurveyOption(val id: String, val label: String, val selected: Boolean = false) {
    fun toggled(): SurveyOption = copy(selected = !selected)
}

/** A survey attached to a message. */
data class MessageSurvey(val question: String, val options: List<SurveyOption>)

/** A message of a conversation (one class for every caller). */
typealias ChatMessage = chat.ChatMessage

/** The entry a chat row belongs to: its id and the query that started it. */
data class ChatEntry(val id: String, val query: String = "")

/** What a chat row opens: its conversation and the query to put back in the composer. */
data class ChatItemInfo(val conversationId: String?, val query: String)

/** One row of a conversation: its entry, its message (if any) and its conversation. */
data class ChatItemWrapper(
    val entry: ChatEntry,
    val message: ChatMessage? = null,
    val conversationId: String? = null,
) {
    val chatItem: ChatItemInfo get() = ChatItemInfo(conversationId, entry.query)
}
