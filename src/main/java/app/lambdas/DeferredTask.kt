package app.lambdas

import app.ui.rows.SelectionHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body that a tab click launches: [handler] moves to the item at [index].
 * [completion] is the compiled form's continuation slot (null when launched).
 */
class DeferredTask(
    private val handler: SelectionHandler,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { handler.select(index) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
