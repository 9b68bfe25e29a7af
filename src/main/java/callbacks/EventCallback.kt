package callbacks

import imagegen.ui.LoadMoreRequested

/**
 * A callback without arguments that sends one fixed event to [onEvent]; [kind] picks the event.
 * Kind 1 dismisses the media library's pending action, kind 2 its share sheet; kind 3 asks for
 * the next page of the list whose end came into view.
 */
class EventCallback(
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> onEvent(app.imagefeed.model.PendingDismissed)
            2 -> onEvent(app.imagefeed.model.ShareSheetDismissed)
            3 -> onEvent(LoadMoreRequested)
            else -> throw IllegalArgumentException("EventCallback kind $kind")
        }
    }
}
