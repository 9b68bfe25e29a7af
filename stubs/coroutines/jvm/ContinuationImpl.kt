// Stands in for the standard library's ContinuationImpl (internal to it): the base of a suspend function's hand-written continuation.
package coroutines.jvm

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The continuation of a suspend function's state machine: each resume runs [invokeSuspend] with the
 * result, and once it returns a value (not the suspended marker) [completion], the caller, gets it.
 */
abstract class ContinuationImpl(
    val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val completion = checkNotNull(completion) { "resumed a continuation that has no completion" }
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion.resumeWith(outcome)
    }
}
