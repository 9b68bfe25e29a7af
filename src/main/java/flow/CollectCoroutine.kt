/*
 * Body of a combine, run by FlowUtils.launchCollect in a ChildCancellationGuard: collects all
 * [flows] at once and, each time any of them emits once all have emitted, copies the latest
 * values into a fresh array from [arrayFactory] and runs [transform] (collector, values) on it.
 * It is a suspend block: invoke takes the scope and the continuation.
 */
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class CollectCoroutine(
    val completion: Continuation<*>?,
    val arrayFactory: Function0<*>,
    val transform: Function3<*, *, *, *>,
    val collector: FlowCollector<Any?>,
    val flows: Array<Flow<*>>
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        val step = transform as Function3<Any?, Any?, Continuation<Unit>, Any?>
        combineTransform<Any?, Any?>((flows as Array<Flow<Any?>>).asIterable()) { latest ->
            val values = arrayFactory.invoke() as Array<Any?>? ?: arrayOfNulls<Any?>(latest.size)
            System.arraycopy(latest, 0, values, 0, latest.size)
            suspendCoroutineUninterceptedOrReturn<Unit> { c -> step.invoke(collector, values, c) }
        }.collect { }
    }
}
