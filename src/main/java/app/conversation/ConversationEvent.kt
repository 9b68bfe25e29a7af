package app.conversation

/**
 * Wraps an optional marker event; sourceEvent may be null.
 */
public data class ConversationEvent(
    val sourceEvent: ConversationEventMarker?
) : ConversationEventBase {
    companion object {
        /** The event that resets the conversation screen (no source event). */
        val Reset = ConversationEvent(null)
    }
}
