package app.grok.customize

/** Controls the open customize screen; [close] closes it through [onClose]. */
class CustomizeController(private val onClose: CloseAction) {
    fun close() = onClose()
}
