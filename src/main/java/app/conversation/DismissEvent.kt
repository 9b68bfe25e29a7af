package app.conversation

/** Dismisses what the conversation shows on top. */
object DismissEvent
