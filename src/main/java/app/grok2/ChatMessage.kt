package app.grok2

/** A chat message, under the name the web search card uses. */
typealias ChatMessage = chat.ChatMessage
