package app.media2

/**
 * The key of a chat-history row as the history list builds it: [key] ("<category>_<id>"), the
 * entry's [category], and an optional [extra] that the list leaves out (null).
 */
class FeedEntryData(@JvmField val key: String, @JvmField val category: String, @JvmField val extra: Any?)
