package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A function that writes what it is given into [state], selected by [kind]. Kind 16 keeps a
 * node's latest layout coordinates (an onGloballyPositioned callback).
 *
 * Only the kind that compiled callers use is here while app/dispatch/StateUpdater.kt (the merged
 * class with every kind) stays left out; that file replaces this one when it comes in.
 */
class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        16 -> {
            state.value = p1 as LayoutCoordinates
            Unit
        }
        else -> throw IllegalArgumentException("StateUpdater has no kind $kind here")
    }
}
