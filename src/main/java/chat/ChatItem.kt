package chat

/** A row of a conversation as the chat's merged update lambdas name it: the [app.conversation.ChatItemWrapper]. */
typealias ChatItem = app.conversation.ChatItemWrapper
