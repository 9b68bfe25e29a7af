package imagegen.ui

import app.grok.media.GenerationError

/** Feed event that shows the message of a generation [status] in the snackbar. */
data class ShowStatusMessage(
    val status: GenerationError,
) : FeedEvent
