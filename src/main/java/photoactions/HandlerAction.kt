// The photo card's actions, by kind: 19 (the access prompt) and 20 (picking again under limited access) both ask the handler for photo access.
package photoactions

import gallery.GalleryEvent

class HandlerAction(private val handler: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            19, 20 -> (handler as (Any?) -> Any?).invoke(GalleryEvent.RequestPermission)
            else -> error("HandlerAction: no kind $kind")
        }
    }
}
