package app.chat

import app.media2.FeedEntryData

/**
 * A chat-history row as the history list builds it for its card: its [data] key, its [title], a
 * [flag] that the list passes false, and whether it is [highlighted].
 */
class HistoryItem(
    @JvmField val data: FeedEntryData,
    @JvmField val title: String,
    @JvmField val flag: Boolean,
    @JvmField val highlighted: Boolean,
)
