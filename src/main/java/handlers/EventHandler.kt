package handlers

/** Hands the value it gets on to [onEvent]; [kind] 4 is a tap on a feed image. */
class EventHandler(
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> onEvent(value)
            else -> throw IllegalArgumentException("EventHandler kind $kind")
        }
    }
}
