package actions

import androidx.compose.runtime.MutableState
import conversation.Dismiss
import conversation.EventSink

/** Clears the held listener state, tells the sink to dismiss, then runs [onDismiss]. */
class StateAction(val onDismiss: () -> Unit, val sink: EventSink, val state: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as? MutableState<Any?>)?.value = null
        sink.send(Dismiss)
        onDismiss()
    }
}
