package app.factories

/** The delete dialog's state once the user confirmed deleting [item]. */
data class DeleteConfirmed(val item: Any?) : DeleteConfirmationDialogState

/** Tells the screen to delete [item], which the user confirmed. */
data class DeleteConfirmedEvent(val item: Any?)
