package menuactions

import androidx.compose.runtime.MutableState

/** A menu's dismiss action: closes the menu by setting its [expanded] state to false; [kind] names the call site. */
class MenuDismissLambda(
    private val expanded: MutableState<Any?>,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        expanded.value = false
        return Unit
    }
}
