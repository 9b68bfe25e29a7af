package app.gesture

import app.content.edit.ImageEditInFocus
import app.drag.DragTarget
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body that a drag launches: it moves [target] (when there is one) by the
 * [accumulated] amount on [focus]. [completion] is the compiled form's continuation slot.
 */
class MapCameraMoveBody(
    private val accumulated: Float,
    private val focus: ImageEditInFocus?,
    private val target: DragTarget?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { target?.moveBy(accumulated, focus); Unit }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
