/*
 * Coroutine body that passes imageState.offset and 0.0f to I3.e_2.c. Control runs invoke, then
 * create, then invokeSuspend.
 */
package app.chat5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.SuspendLambda

import lh.G_2

/** Animates [ImageState.offset] back to 0. */
class ResetProgressLambda(
    val imageState: ImageState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ResetProgressLambda(imageState, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as G_2, completion as Continuation<*>) as ResetProgressLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val offset = imageState.offset
            // Set to 1 before the call, so a resume after COROUTINE_SUSPENDED only rethrows any
            // failure in result and returns Unit. A label other than 0 or 1 throws.
            this.label = 1
            if (I3.e_2.c(offset, 0.0f, null, null, this, 14) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
