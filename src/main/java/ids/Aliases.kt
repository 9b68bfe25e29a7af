package ids

typealias ContainerId = app.content.MediaPostId

typealias LogStringFormatter = conversation.ConversationId

/** The key of one item of a history list; items with the same key are the same item. */
data class ItemKey(val value: String)
