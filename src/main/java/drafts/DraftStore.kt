package drafts

/** Keeps the text of unsent messages. */
interface DraftStore
