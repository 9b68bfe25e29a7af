package callbacks

import androidx.compose.ui.focus.FocusState

/**
 * A focus callback of a feed cell (kind 7): when the cell gains focus it reports its [value] to
 * [onChange]; when it loses the focus that it had, it reports null (nothing focused).
 */
class SelectorCallback(
    private val kind: Int,
    private val onChange: Function1<*, *>,
    private val value: Any?,
) : (Any?) -> Unit {
    private var hadFocus = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?) {
        require(kind == 7) { "SelectorCallback kind $kind" }
        val focused = (state as FocusState).isFocused
        if (focused) (onChange as (Any?) -> Any?).invoke(value)
        else if (hadFocus) (onChange as (Any?) -> Any?).invoke(null)
        hadFocus = focused
    }
}
