package callbacks

/** Hands a screen's effect on to [onEvent] as an event; [kind] names the screen: 3 the lightbox. */
class EventForwarder(
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(effect: Any?) {
        when (kind) {
            3 -> onEvent(effect)
            else -> throw IllegalArgumentException("EventForwarder kind $kind")
        }
    }
}
