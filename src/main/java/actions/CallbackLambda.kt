package actions

import androidx.compose.runtime.MutableState

/**
 * A confirm action: hands the current selection ([selection]'s value) to [onAccept], then calls
 * [onDone]; [kind] names the call site (17: the age-verification sheet's confirm button).
 */
class CallbackLambda(
    val onAccept: (Any?) -> Unit,
    val onDone: () -> Unit,
    val selection: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAccept(selection.value)
        onDone()
    }
}
