// Stands in for kotlinx.coroutines' renamed CoroutineScope helpers (cancel, coroutineScope).
package lh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException

object H_2 {
    @JvmStatic
    fun c(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** coroutineScope(block), called with the caller's continuation; [block] is a suspend block in JVM form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(block: Any, continuation: Continuation<Any?>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        val run: suspend () -> Any? = { coroutineScope(body) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
