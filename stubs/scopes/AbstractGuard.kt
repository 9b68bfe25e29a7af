// Stands in for kotlinx.coroutines' ScopeCoroutine as flow code subclasses it (continuation first; cancelImpl made callable).
package scopes

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ScopeCoroutine

@OptIn(InternalCoroutinesApi::class)
abstract class AbstractGuard(
    continuation: Continuation<Any?>,
    context: CoroutineContext
) : ScopeCoroutine<Any?>(context, continuation) {
    /** Whether a child's failure [th] leaves this scope running; by default it cancels it. */
    open fun isTransparentCancellation(th: Throwable): Boolean = cancelImpl(th)

    fun cancelImpl(th: Throwable): Boolean = cancelCoroutine(th)

    override fun childCancelled(cause: Throwable): Boolean = isTransparentCancellation(cause)
}
