/*
 * Resumes a suspended MediaViewModel.createMediaContainer call. Each resume stores the outcome and
 * sets the sign bit of label. It then re-enters createMediaContainer with this continuation and
 * null for its other argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.media.actions

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    val handler: MediaViewModel,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return MediaViewModel.createMediaContainer(
            handler, null, this
        )
    }
}
