package dialogs

/** A dialog's title and message, and what dismissing it does. */
data class DialogState(val title: String, val message: String, val onDismiss: () -> Unit)
