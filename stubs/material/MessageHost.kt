// Stands in for material3's SnackbarHostState.showSnackbar as the compiled code calls it (a static with a default mask).
package material

import androidx.compose.material3.SnackbarDuration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The host that shows a screen's messages: a snackbar host's state. */
class MessageHost(@JvmField val hostState: SnackbarHostState = SnackbarHostState()) {
    companion object {
        /**
         * Shows [message] on [host]'s snackbar and suspends (through [continuation]) until it is
         * dismissed; a set bit of [mask] (2: action label, 4: duration) leaves that argument at its default.
         */
        @JvmStatic
        fun showMessage(
            host: MessageHost,
            message: String,
            actionLabel: String?,
            duration: SnackbarDuration?,
            continuation: Continuation<Any?>,
            mask: Int,
        ): Any? {
            val label = if (mask and 2 != 0) null else actionLabel
            val shownFor = if (mask and 4 != 0 || duration == null) {
                if (label == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
            } else {
                duration
            }
            val show: suspend () -> Any? = { host.hostState.showSnackbar(message, label, duration = shownFor) }
            return show.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
