// Stands in for Compose foundation's selection gesture input (internal there): mouse drags and long-press drags select.
package p4

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The pointer input block: a mouse drag goes to [mouse], a touch long-press drag to [drag]. */
fun l(mouse: m_2, drag: m_2): suspend PointerInputScope.() -> Unit = {
    coroutineScope {
        launch {
            detectDragGesturesAfterLongPress(
                onDragStart = { drag.onStart(it) },
                onDragEnd = { drag.onStop() },
                onDragCancel = { drag.onCancel() },
                onDrag = { change, amount -> change.consume(); drag.onDrag(amount) },
            )
        }
        launch {
            awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false)
                if (down.type != PointerType.Mouse) return@awaitEachGesture
                mouse.onStart(down.position)
                while (true) {
                    val event = awaitPointerEvent()
                    val change = event.changes.firstOrNull { it.id == down.id } ?: break
                    if (!change.pressed) break
                    mouse.onDrag(change.positionChange())
                }
                mouse.onStop()
            }
        }
    }
}
