package stream

/**
 * Events of a streamed conversation turn, in the order the server sends them. Not sealed: the conversation's event
 * handler passes over the kinds that it doesn't list.
 */
interface StreamEvent

/** The server created the conversation [conversationId]. */
data class CreateConversation(private val conversationId: String) : StreamEvent {
    fun id(): String = conversationId
}

/** The server echoed the user's message. */
data class UserMessage(private val messageId: String, private val text: String) : StreamEvent {
    fun id(): String = messageId
    fun message(): String = text
}

/** A chunk of the answer's text. */
data class ResponseDelta(private val text: String) : StreamEvent {
    fun response(): String = text
}

/** The answer is complete; [responseId] is its server id. */
data class ResponseDone(private val responseId: String) : StreamEvent {
    fun id(): String = responseId
}

/**
 * A response for the image query processor: an image query's, from its first marker to its end, for the conversation's
 * image row, or one that carries the answer's web search results or cards.
 */
data class ImageQueryResponse(val response: grok_api.AddResponseResponse) : StreamEvent
