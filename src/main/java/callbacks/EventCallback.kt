package callbacks

import imagegen.ui.LoadMoreRequested

/**
 * A callback without arguments that sends one fixed event to [onEvent]; [kind] picks the event.
 * Kind 3 asks for the next page of the list whose end came into view.
 */
class EventCallback(
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> onEvent(LoadMoreRequested)
            else -> throw IllegalArgumentException("EventCallback kind $kind")
        }
    }
}
