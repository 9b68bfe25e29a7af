package chat

/** The chat's settings, as a highlights conversation is handed them. */
interface ChatSettings
