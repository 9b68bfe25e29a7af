package A

import androidx.compose.runtime.State

/**
 * One-argument callbacks selected by [kind]. Kind 26: an activity result runs the callback that
 * [state] holds at that moment (a () -> Unit); the result itself is not passed on.
 */
class s_2(private val state: State<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            26 -> (state.value as Function0<*>).invoke()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
