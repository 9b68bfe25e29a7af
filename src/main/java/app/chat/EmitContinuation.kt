/*
 * Resumes a suspended emit on FlowTransformer. Each resume writes the outcome into result and sets
 * the sign bit of label, then calls emit(null) again through this same continuation, so emit can
 * tell a resume from a first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.chat

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [FlowTransformer]'s emit: stores the result, flags the resume and re-enters emit.
 */
class EmitContinuation(
    val collector: FlowTransformer,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return suspend { collector.emit(null) }.startCoroutineUninterceptedOrReturn(this)
    }
}
