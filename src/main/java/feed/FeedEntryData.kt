package feed

/** One entry of the history feed: the conversation it stands for. */
data class FeedEntryData(val conversationId: String)
