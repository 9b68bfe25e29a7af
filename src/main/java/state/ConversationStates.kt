package state

/** The highlights list's start: the state it reads, through [mapper]. */
class ConversationStarted(val mapper: Any?)

/** Clears the conversation that the highlights list was opened from. */
interface ConversationCleared
