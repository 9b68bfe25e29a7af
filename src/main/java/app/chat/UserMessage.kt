package app.chat

/** The user's message event of a conversation stream, under the name the voice session uses. */
typealias UserMessage = stream.UserMessage
