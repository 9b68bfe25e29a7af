// Stands in for foundation's LazyListState under a renamed name, and its scroll(priority, block) in compiled call form.
package app.lambda.dispatch

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias ScrollController = androidx.compose.foundation.lazy.LazyListState

/**
 * LazyListState.scroll(priority, block) as its compiled form calls it: [continuation] is the
 * caller's, or on a resume the [SuspendContinuation] that this call made (its label's top bit
 * set), whose stored result ends the call. A null priority runs at [MutatePriority.Default].
 */
@Suppress("UNCHECKED_CAST")
fun ScrollController.animateTo(priority: Any?, block: Any?, continuation: Continuation<Any?>): Any? {
    if (continuation is SuspendContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation.result.getOrThrow()
        return Unit
    }
    val state = SuspendContinuation(this, continuation)
    state.holder = priority as MutatePriority?
    state.function = block as Function2<Any?, Any?, Any?>?
    state.label = 1
    val scrollBlock = block as suspend ScrollScope.() -> Unit
    val run: suspend () -> Unit = { scroll(state.holder ?: MutatePriority.Default, scrollBlock) }
    return run.startCoroutineUninterceptedOrReturn(state)
}
