// Stands in for Compose foundation's down-and-drag gesture body (the coroutineScope block of the internal detectDownAndDragGesturesWithObserver) under a renamed name.
package c4

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.J0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The suspend block run in a coroutine scope (JVM form: scope, continuation): one child reports each
 * press to [observer] (down, then up once that pointer lifts), the other its drags (start, moves, end or
 * cancel).
 */
class C0_2(
    private val session: PointerInputScope,
    private val observer: J0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            session.awaitEachGesture {
                val down = awaitFirstDown()
                observer.onDown(down.position)
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.id == down.id && it.pressed })
                observer.onUp()
            }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            session.detectDragGestures(
                onDragStart = { observer.onStart(it) },
                onDragEnd = { observer.onStop() },
                onDragCancel = { observer.onCancel() },
                onDrag = { _, delta -> observer.onDrag(delta) },
            )
        }
        return Unit
    }
}
