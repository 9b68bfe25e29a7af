package history

/** The conversation history, as the chat is handed it. */
interface HistoryStore
