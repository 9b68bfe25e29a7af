package app.conversation

/**
 * Wraps an optional marker event; sourceEvent may be null.
 */
public data class ConversationEvent(
    val sourceEvent: ConversationEventMarker?
) : ConversationEventBase
