package app.ui

/**
 * Identifies one entry of a feed or list: the key of the entry, the conversation it opens and an
 * optional response inside that conversation.
 */
data class FeedEntryData(
    val id: String,
    val conversation: String,
    val responseId: String?,
) {
    /** The conversation this entry opens. */
    val conversationId: String get() = conversation
}
