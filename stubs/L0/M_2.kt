// Stands in for Compose foundation's text field collectors (merged lambdas, internal there) under a renamed name.
package L0

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import app.gesture.u0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 1: told whether the text field is writable (enabled and not read-only). A writable field
 * that has focus opens a keyboard input session on [service] with [options]; otherwise the open
 * session is ended (f0.q.R).
 */
class M_2(
    private val owner: Any?,
    private val service: Any?,
    private val manager: Any?,
    private val options: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val state = owner as u0_2
                if (value as Boolean && state.hasFocus) {
                    startInputSession(service as TextInputService, state, manager as q4.H0_2, options as ImeOptions)
                } else {
                    f0.q.R(state)
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /**
     * Starts input with the manager's current value: each edit command goes through the field's
     * edit processor, the session is told the new value, and the field gets it.
     */
    private fun startInputSession(service: TextInputService, state: u0_2, manager: q4.H0_2, options: ImeOptions) {
        var session: TextInputSession? = null
        @Suppress("DEPRECATION")
        session = service.startInput(
            manager.value,
            options,
            { commands ->
                val newValue = state.d.apply(commands)
                session?.updateState(null, newValue)
                state.v(newValue)
            },
            { action -> state.w(action) },
        )
        state.e = session
    }
}
