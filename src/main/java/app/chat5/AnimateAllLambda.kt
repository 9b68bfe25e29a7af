/*
 * Coroutine body that takes a G_2 scope, calls K_2.p on it twice, and then hands both results to
 * di.d_2.g0. The first call gets an AnimateProgressLambda and the second a ResetProgressLambda,
 * and both share one imageState. Control runs invoke, then create, then invokeSuspend, and label
 * records whether that step has run.
 */
package app.chat5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.SuspendLambda

import lh.G_2
import lh.K_2
import lh.r0_2

/** Runs [AnimateProgressLambda] and [ResetProgressLambda] side by side and waits for both. */
class AnimateAllLambda(
    val imageState: ImageState,
    val fromFraction: Float,
    val toFraction: Float,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Holds the value passed to create, which the first step casts to G_2. It stays null on an
     * instance built straight from the constructor.
     */
    var scope: Any? = null
    /**
     * This is 0 before the first step and 1 once the two children are built. invokeSuspend throws
     * for any other value.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val animateAllLambda = AnimateAllLambda(
            imageState,
            fromFraction,
            toFraction,
            completion as Continuation<Any?>
        )
        animateAllLambda.scope = value
        return animateAllLambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(
            scope as G_2,
            completion as Continuation<*>
        ) as AnimateAllLambda).invokeSuspend(Result.success(Unit))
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
            val coroutineScope = scope as G_2
            val state = imageState
            val jobs = arrayOf<r0_2>(
                K_2.p(coroutineScope, null, null, AnimateProgressLambda(state, fromFraction, toFraction, null), 3),
                K_2.p(coroutineScope, null, null, ResetProgressLambda(state, null), 3)
            )
            // Set before calling g0 so that, if g0 returns COROUTINE_SUSPENDED, the resume enters
            // the label 1 branch. That branch only rethrows a failure and returns Unit, so the
            // children are never built twice.
            this.label = 1
            if (di.d_2.g0(jobs, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
