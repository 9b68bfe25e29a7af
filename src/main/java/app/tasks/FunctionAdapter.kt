package app.tasks

import app.history.BackNavigable
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * No-argument function references sharing one class; [index] selects the referenced function,
 * called on the bound receiver. 25 is BackNavigable.onBack.
 */
class FunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            else -> (receiver as BackNavigable).onBack()
        }
        return Unit
    }
}
