package lambdas

import androidx.compose.runtime.MutableState

/**
 * A click that runs [onClick] when [checked], and otherwise turns [flag] on; [kind] names the
 * call site.
 */
class ConditionalAction(
    private val checked: Boolean,
    private val onClick: Function0<*>,
    private val flag: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (checked) onClick() else flag.value = true
    }
}
