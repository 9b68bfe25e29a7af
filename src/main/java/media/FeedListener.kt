package media

/**
 * One piece of media shown in a feed or a chat: the image's url and the conversation it was
 * made in, or a piece of text the feed hands on.
 */
data class FeedListener(
    val imageUrl: String? = null,
    val conversationId: String? = null,
    private val textValue: String? = null,
) {
    /** The text this item carries, if any. */
    fun text(): String? = textValue
}
