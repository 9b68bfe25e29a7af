package D1

import androidx.compose.runtime.MutableState

/**
 * A no-argument function over one state, picked by [kind]: 12 sets the flag in [state] (opens),
 * 13 clears it (dismisses), 28 reads the state's value (what a snapshot flow over it emits).
 */
class E_2(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        12 -> {
            state.value = true
            Unit
        }
        13 -> {
            state.value = false
            Unit
        }
        28 -> state.value
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
