package chat

/** The kind of a chat message, as the streaming code names it. */
typealias MessageType = app.conversation.ImageResponseKind
