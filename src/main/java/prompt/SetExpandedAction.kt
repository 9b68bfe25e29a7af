package prompt

import androidx.compose.runtime.MutableState

/** Kind 0 expands, any other kind collapses. */
class SetExpandedAction(val expanded: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Boolean>).value = kind == 0
    }
}
