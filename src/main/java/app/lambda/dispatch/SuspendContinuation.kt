/*
 * Holds the suspended state of ScrollController.animateTo: label, function, result and holder keep
 * values across suspension, and invokeSuspend stores the resumed result and re-enters animateTo
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambda.dispatch

import app.cache.CacheHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(
    val host: ScrollController,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var function: Function2<Any?, Any?, Any?>? = null
    var result: Result<Any?> = Result.success(null)
    var holder: CacheHolder? = null

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // The sign bit is set on the label before re-entering animateTo with this continuation.
        label = label or Int.MIN_VALUE
        return host.animateTo(null, null, this)
    }
}
