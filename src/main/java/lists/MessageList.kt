package lists

/** The rows of a conversation, as an immutable list. */
typealias MessageList<T> = kotlinx.collections.immutable.PersistentList<T>
