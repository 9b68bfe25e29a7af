package chat

/** The kind of a chat message (the conversation screen's kinds). */
typealias ImageResponseKind = app.conversation.ImageResponseKind
