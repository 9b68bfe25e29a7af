// Stands in for Material 3's SheetState, SheetValue and ModalBottomSheet's back-handling coroutine bodies under renamed names.
package app.sheet

import app.animation.AnimationSpecState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias SheetState = sheet.SheetState

typealias SheetValue = androidx.compose.material3.SheetValue

/** Runs [body] as the coroutine body of a launch (receiver scope, continuation). */
@Suppress("UNCHECKED_CAST")
private fun runBody(continuation: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** Animates the predictive back progress [progress] back to 0. */
class RunSpecTask(
    private val progress: AnimationSpecState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runBody(continuation) { progress.animatable.animateTo(0f) }
}

/** Moves [state] to its partially expanded anchor. */
class PartialExpandTask(
    private val state: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runBody(continuation) { state.partialExpand() }
}

/** Hides [state]. */
class HideSheetTask(
    private val state: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runBody(continuation) { state.hide() }
}
