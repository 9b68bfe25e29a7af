// Stands in for Compose UI's PinnableContainer as a focusable node holds it: a() pins the item, b() releases the pin.
package W3

import androidx.compose.ui.layout.PinnableContainer

class Y(private val container: PinnableContainer) {
    private var handle: PinnableContainer.PinnedHandle? = null

    /** Pins the item (PinnableContainer.pin()). */
    fun a() {
        handle = container.pin()
    }

    /** Releases the pin, if any (PinnedHandle.release()). */
    fun b() {
        handle?.release()
        handle = null
    }
}
