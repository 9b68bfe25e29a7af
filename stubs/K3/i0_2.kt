// Stands in for the renamed suspend lambda of Compose foundation's FocusableNode that brings the node into view on focus.
package K3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block that brings [node] into view, in the compiled form of a suspend lambda: invoked with its
 * scope and a continuation. [completion] is the compiled lambda's own continuation slot, unused here.
 */
class i0_2(private val node: j0_2, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { node.bringIntoView() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
