package app.chat

/** A conversation row (the same type as the conversation screen's). */
typealias ChatItemWrapper = app.conversation.ChatItemWrapper
