package requests

/**
 * A request to start a conversation: its [prompt] and the [attachments] picked so far;
 * [snapshot] is a copy that later changes to the attachment list don't reach.
 */
data class ConversationRequest(val prompt: String, val attachments: List<Any?> = emptyList()) {
    fun snapshot(): ConversationRequest = copy(attachments = attachments.toList())
}
