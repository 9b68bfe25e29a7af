package app.grok.media

/**
 * A dialog to display when age verification fails
 * @param pendingAction The action that was pending when verification failed
 */
data class AgeVerificationFailureDialog(
    override val pendingAction: PendingAction
) : PendingActionHolder
