// Stands in for Compose members that merged lambdas call under renamed names (scrolling, staggered grids, arrangements, offsets, text-field handles).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package L5

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** reverseIfNeeded(value) */
fun ScrollingLogic.d(value: Float): Float = with(this) { value.reverseIfNeeded() }

/** toOffset(value): the value on this logic's axis */
fun ScrollingLogic.h(value: Float): Offset = with(this) { value.toOffset() }

/** toFloat(offset): the offset's part on this logic's axis */
fun ScrollingLogic.g(offset: Offset): Float = with(this) { offset.toFloat() }

/** The scope of the scroll in progress (outerStateScope, private to the library). */
val ScrollingLogic.k: ScrollScope
    get() = ScrollingLogic::class.java.getDeclaredField("outerStateScope").apply { isAccessible = true }.get(this) as ScrollScope

/** performScroll(scope, delta, source) (private to the library): dispatches [delta] through nested scroll and overscroll, returns what was consumed. */
fun ScrollingLogic.c(scope: ScrollScope, delta: Offset, source: Int): Offset {
    val method = ScrollingLogic::class.java.declaredMethods.first { it.name.startsWith("performScroll-") }
    method.isAccessible = true
    return Offset(method.invoke(this, scope, delta.packedValue, source) as Long)
}

/** The ScrollingLogic whose nested scroll scope this is (the anonymous scope's outer instance). */
val NestedScrollScope.a: ScrollingLogic
    get() = javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(this) as ScrollingLogic

/** calculateTopPadding(), in dp */
fun PaddingValues.c(): Float = calculateTopPadding().value

/** calculateBottomPadding(), in dp */
fun PaddingValues.a(): Float = calculateBottomPadding().value

/** roundToPx of a Dp */
fun Density.B0(dp: Dp): Int = with(this) { dp.roundToPx() }

/** Density.arrange(totalSize, sizes, outPositions) of a vertical arrangement */
fun Arrangement.Vertical.arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
    with(density) { arrange(totalSize, sizes, outPositions) }

/** Density.arrange(totalSize, sizes, layoutDirection, outPositions) of a horizontal arrangement */
fun Arrangement.Horizontal.a(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
    with(density) { arrange(totalSize, sizes, layoutDirection, outPositions) }

/** Density.calculateCrossAxisCellSizes(availableSize, spacing) */
fun StaggeredGridCells.a(density: Density, availableSize: Int, spacing: Int): IntArray =
    with(density) { calculateCrossAxisCellSizes(availableSize, spacing) }

/** The packed value of this Offset. */
val Offset.a: Long get() = packedValue

/** Offset(a) + Offset(b), packed */
fun Offset.Companion.g(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

/** consume() */
fun PointerInputChange.a() = consume()

/** performHapticFeedback(HapticFeedbackType(type)) */
fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))

/** updateHandleDragging(handle, position) with a packed position */
fun TextFieldSelectionState.z(handle: Handle, position: Long) = updateHandleDragging(handle, Offset(position))

/** getHandleDragPosition(), packed */
fun TextFieldSelectionState.n(): Long = handleDragPosition.packedValue

/** placeCursorAtNearestOffset(position) (private to the library): moves the cursor to the text offset nearest [position]; true when it moved. */
fun TextFieldSelectionState.u(position: Long): Boolean {
    val method = TextFieldSelectionState::class.java.declaredMethods.first { it.name.startsWith("placeCursorAtNearestOffset-") }
    method.isAccessible = true
    return method.invoke(this, position) as Boolean
}

/** The haptics this selection state was last given (hapticFeedBack, private to the library). */
val TextFieldSelectionState.l: HapticFeedback?
    get() = TextFieldSelectionState::class.java.getDeclaredField("hapticFeedBack").apply { isAccessible = true }.get(this) as HapticFeedback?
