package A9

import app.conversation.ConversationEventMarker
import app.conversation.GrokConversationComponent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A one-argument function reference bound to its receiver; [kind] selects what a call does with it.
 * Kind 5 hands the event to the conversation component's onEvent.
 */
class k_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> (receiver as GrokConversationComponent).onEvent(p1 as ConversationEventMarker)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
