package prompt

import androidx.compose.runtime.MutableState

/** Kind 0 expands, any other kind collapses. */
class SetExpandedAction(val expanded: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = kind == 0
    }
}
