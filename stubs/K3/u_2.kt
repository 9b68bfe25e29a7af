// Stands in for a merged lambda class under a renamed name: kind 1 is the pointer handler of foundation's file-private dragDirectionDetector (a pager's last drag, up minus down).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package K3

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.coroutineScope

/**
 * A suspend block over a PointerInputScope (as a compiled lambda: receiver and continuation). [kind] 1
 * records on [target] (a PagerState), for each gesture, the offset from the first down to the last up.
 */
@Suppress("UNCHECKED_CAST")
class u_2(private val target: Any?, private val kind: Int) :
    Function2<Any?, Any?, Any?> by (block(target, kind) as Function2<Any?, Any?, Any?>)

private fun block(target: Any?, kind: Int): suspend PointerInputScope.() -> Unit = when (kind) {
    1 -> dragDirection(target as PagerState)
    else -> throw IllegalStateException("Unknown kind $kind")
}

private fun dragDirection(state: PagerState): suspend PointerInputScope.() -> Unit = {
    coroutineScope {
        awaitEachGesture {
            val downEvent = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            var upEventOrCancellation: PointerInputChange? = null
            state.upDownDifference = Offset.Zero
            while (upEventOrCancellation == null) {
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                if (event.changes.all { it.changedToUp() }) {
                    // All pointers are up.
                    upEventOrCancellation = event.changes[0]
                }
            }
            state.upDownDifference = upEventOrCancellation.position - downEvent.position
        }
    }
}
