package app.grok.customize

/** Closes the screen that was given it. */
fun interface CloseAction {
    operator fun invoke()
}

/** What a screen reports to its host: here, that it wants to close. */
class CloseOutput(val onClose: CloseAction)
