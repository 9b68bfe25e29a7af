package app.backgesture

/** The request state of the Imagine prompt field: [busy] while a generation request runs. */
class ImagineFieldState(private val busy: Boolean = false) {
    fun isBusy(): Boolean = busy
}
