package app.conversation

/** The conversation store, under the name the root component and the media actions use. */
typealias ConversationStore = app.chat.ConversationStore
