// A one-argument function reference bound to its receiver; kind 17 is ImagineViewModel::onEvent.
package references

import imagine.ImagineViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Kind 17: hands the argument to the bound [ImagineViewModel]'s onEvent. */
class BoundReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (receiver as ImagineViewModel).onEvent(p1)
        return Unit
    }
}
