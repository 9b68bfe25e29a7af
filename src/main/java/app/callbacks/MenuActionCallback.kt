package app.callbacks

/** Sends a menu action (or, called with nothing, a retry) to [onEvent]; [kind] names the callback. */
class MenuActionCallback(val onEvent: Function1<*, *>, val kind: Int) : (Any?) -> Unit, () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?) {
        (onEvent as (Any?) -> Any?).invoke(action)
    }

    override fun invoke() {
        invoke(kind)
    }
}
