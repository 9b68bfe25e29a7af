package app.tasks

import app.history.BackNavigable

/**
 * No-argument function references sharing one class; [index] selects the referenced function,
 * called on the bound receiver. 25 is BackNavigable.onBack.
 */
@Suppress("UNUSED_PARAMETER")
class FunctionAdapter(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            else -> (receiver as BackNavigable).onBack()
        }
    }
}
