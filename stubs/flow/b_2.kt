// Stands in for kotlinx.coroutines' internal combine loop (combineInternal) under a renamed name.
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

object b_2 {
    /**
     * Collects [flows] together and runs [transform] on [collector] with the latest value of each,
     * once every flow has emitted. Returns COROUTINE_SUSPENDED or the result, like a suspend call.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        continuation: Continuation<*>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        collector: FlowCollector<Any?>,
        flows: Array<out Flow<Any?>>,
    ): Any? {
        val block: suspend () -> Unit = {
            collector.emitAll(combineTransform(flows.asIterable()) { values -> transform(this, values) })
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
