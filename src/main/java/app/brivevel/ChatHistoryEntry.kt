package app.brivevel

/** One entry of the chat-history list: what it shows ([info]) and whether it is [selected]. */
class ChatHistoryEntry(@JvmField val info: ChatHistoryInfo, @JvmField val selected: Boolean)

/** A chat-history entry's [id] within its [category], its [label] and whether it is [highlighted]. */
class ChatHistoryInfo(
    @JvmField val id: String,
    @JvmField val category: String,
    @JvmField val label: String,
    @JvmField val highlighted: Boolean,
)
