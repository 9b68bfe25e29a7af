// Stands in for kotlinx.coroutines.flow's renamed FlowKt helpers (MutableStateFlow, asStateFlow, distinctUntilChanged, catch).
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object B_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> x(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    @JvmStatic
    fun <T> l(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * Collects [flow] into [collector]; answers null when the upstream completes, or the upstream's
     * exception (an exception thrown by the collector itself is rethrown), in compiled suspend form.
     */
    @JvmStatic
    fun <T> f(flow: Flow<T>, collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Throwable? = { catching(flow, collector) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun <T> catching(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === fromDownstream) throw e
            return e
        }
        return null
    }
}
