package app.media

/** A streamed response carried a model response for the created conversation. */
data object ConversationCreated

/** The streamed video generation was moderated. */
data object ConversationStarted
