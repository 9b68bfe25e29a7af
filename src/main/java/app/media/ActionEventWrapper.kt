package app.media

/** The answer of the share selection dialog: the [action] it was opened for, handed back once the selection is complete. */
data class ActionEventWrapper(val action: Any?)
