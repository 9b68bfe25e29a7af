// Stands in for Compose foundation's internal text-field selection state under a renamed name.
package gesture

import geometry.Anchor

/** A text field's selection gesture state: whether it is active, and the anchor its toolbar is shown on. */
class GestureState(private val active: () -> Boolean = { true }) {
    /** The anchor that shows this field's toolbar, while it is shown. */
    @JvmField var shownOn: Anchor? = null

    fun isActive(): Boolean = active()
}
