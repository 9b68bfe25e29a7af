package app.common

/** Sends a toggled menu item to [onEvent]; [kind] names the callback. */
class ItemToggledCallback(val onEvent: Function1<*, *>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (onEvent as (Any?) -> Any?).invoke(item)
    }
}
