package app.model

/** A message of a conversation, as the lists of messages show it. */
typealias MessageItem = chat.ChatMessage
