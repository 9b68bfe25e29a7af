package refs

import imagine.ImagineComponent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a component's one-argument event handler (`component::onEvent`), as the
 * compiler builds it: [arity], bound [receiver], declaring [owner], [name], JVM [signature],
 * [flags]; [site] tells the call sites apart.
 */
class EventReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val site: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        (boundReceiver as ImagineComponent).onEvent(event as ImagineComponent.Event)
        return Unit
    }
}
