// Stands in for the standard library's SuspendLambda (internal to it): the base of a suspend lambda's hand-written state machine.
package coroutines.jvm

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda of [arity] arguments whose body is [invokeSuspend]: each resume runs it again
 * with the result, and once it returns a value (not the suspended marker) [completion] gets it.
 */
abstract class SuspendLambda(
    val arity: Int,
    private val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Result<Any?>): Any?

    open fun create(completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val completion = checkNotNull(completion) { "resumed a suspend lambda that has no completion" }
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
