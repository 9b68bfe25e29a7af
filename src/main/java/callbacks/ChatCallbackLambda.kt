package callbacks

/** Calls [onAction] with [item]; [kind] tells which action of the item's row it stands for. */
class ChatCallbackLambda(val kind: Int, val onAction: Function1<*, *>, val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any?) -> Any?).invoke(item)
    }
}
