package app.camera2

/**
 * Hands each value on to [callback] (a one-argument function); [kind] tells which caller made the
 * adapter and does not change what it does.
 */
class CallbackAdapter(private val callback: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (callback as? (Any?) -> Any?)?.invoke(value)
    }
}
