package j4

import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester

/**
 * State of a focus scope (qb.CommonUtils.ProvideFocusScope), handed to the scope's content through
 * its composition local: [a] is drawn over the scope while focus is inside it (by default nothing),
 * [c] moves focus into the scope, [b] tells whether focus is inside it now. Remembered by
 * qb.CommonUtils.rememberFocusState, which calls [f] when the scope leaves the composition.
 */
class d_2(@JvmField val a: ComposableLambda) {
    /** The requester attached to the scope's container. */
    @JvmField
    val c: FocusRequester = FocusRequester()

    /** Whether focus is inside the scope (a snapshot state, so readers recompose). */
    var b: Boolean by mutableStateOf(false)

    /** Moves focus into the scope. */
    fun e() {
        c.requestFocus()
    }

    /** The scope left the composition: it no longer holds focus. */
    fun f() {
        b = false
    }
}
