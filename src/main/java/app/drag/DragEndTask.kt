package app.drag

import app.lambdas2.DragHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body that ends [handler]'s drag in progress. [completion] is the compiled form's
 * continuation slot (null when launched).
 */
class DragEndTask(
    private val handler: DragHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { handler.endDrag() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
