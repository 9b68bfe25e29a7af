/*
 * Coroutine body that computes a target from the captured fractions and passes imageState.progress
 * and that target to I3.e_2.c. Control runs invoke, then create, then invokeSuspend.
 */
package app.chat5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.SuspendLambda

import lh.G_2

/** Animates [ImageState.progress] to the point [toFraction] of the way from [fromFraction] to 1. */
class AnimateProgressLambda(
    val imageState: ImageState,
    val fromFraction: Float,
    val toFraction: Float,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return AnimateProgressLambda(
            imageState,
            fromFraction,
            toFraction,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(
            scope as G_2,
            completion as Continuation<*>
        ) as AnimateProgressLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // label moves from 0 to 1 before the call. A resume after suspension therefore only
        // rethrows any failure from result and returns Unit, and any other label throws.
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val progress = imageState.progress
            // A linear step from fromFraction toward 1. With fromFraction 0.2 and toFraction 0.5
            // the target is 0.8 × 0.5 + 0.2 = 0.6. toFraction 0 gives 0.2 and toFraction 1 gives
            // 1.
            val target = (1.0f - fromFraction) * toFraction + fromFraction
            this.label = 1
            if (I3.e_2.c(progress, target, null, null, this, 14) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
