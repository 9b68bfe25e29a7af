// Stands in for Material 3's modal-sheet, outlined-text-field and draw/layout members that MultiStepAction calls under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.lambdas2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Material 3's SheetState: the state of a modal bottom sheet. */
typealias DragState = SheetState

/** The settle step of ModalBottomSheet's settleToDismiss: settles [state] with [velocity]. */
class SettleBlock(val state: SheetState, val velocity: Float, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.settle(velocity)
    }
}

/**
 * The completion of a sheet job (ModalBottomSheet's settleToDismiss): when the sheet is no longer
 * visible, [onDismiss] runs. [kind] is the merged lambda's index.
 */
class StateCompletionAction(val state: SheetState, val onDismiss: Function0<*>, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible) onDismiss()
    }
}

/** The outlined text field's cutout around its label. */
object OutlineCutout {
    /** Material 3's OutlinedTextFieldInnerPadding: the gap on each side of the label. */
    @JvmStatic val labelPadding: Dp = 4.dp
}

/** Density.toPx for a Dp. */
fun Density.toPx(value: Dp): Float = value.toPx()

/** PaddingValues.calculateLeftPadding. */
fun PaddingValues.left(layoutDirection: LayoutDirection): Dp = calculateLeftPadding(layoutDirection)

/** PaddingValues.calculateRightPadding. */
fun PaddingValues.right(layoutDirection: LayoutDirection): Dp = calculateRightPadding(layoutDirection)

/** The draw scope that a content draw scope draws through (itself). */
val ContentDrawScope.canvasScope: DrawScope get() = this

/** DrawScope.size, packed. */
fun DrawScope.size(): Long = size.packedValue

/** DrawContext.size, packed. */
fun DrawContext.size(): Long = size.packedValue

/** DrawContext.canvas. */
fun DrawContext.canvas(): Canvas = canvas

/** DrawTransform.clipRect with the clip op by its value (0 = Difference, 1 = Intersect). */
fun DrawTransform.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

/** LayoutCoordinates.parentCoordinates. */
fun LayoutCoordinates.parentCoordinates(): LayoutCoordinates? = parentCoordinates

/** LayoutCoordinates.size, packed. */
fun LayoutCoordinates.size(): Long = size.packedValue

/** Rect.center, packed. */
fun Rect.center(): Long = center.packedValue

/** LifecycleOwner.lifecycle. */
fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** IntrinsicMeasureScope.isLookingAhead. */
fun IntrinsicMeasureScope.isLookingAhead(): Boolean = isLookingAhead

/** Placeable.PlacementScope's motion-frame-of-reference flag. */
var Placeable.PlacementScope.motionFramePlacement: Boolean
    get() = motionFrameOfReferencePlacement
    set(value) { motionFrameOfReferencePlacement = value }

/** Size's packed value (width bits high, height bits low). */
val androidx.compose.ui.geometry.Size.packed: Long get() = packedValue

/** FocusState.isFocused. */
fun androidx.compose.ui.focus.FocusState.isFocused(): Boolean = isFocused

/** PlacementScope's Placeable.place(x, y, zIndex). */
fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

/** AnchoredDraggableState.anchors. */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun androidx.compose.material3.internal.AnchoredDraggableState<*>.anchors(): AnchorPositions =
    AnchorPositions(anchors as androidx.compose.material3.internal.DraggableAnchors<Any?>)

/** The positions of an anchored-draggable state's anchors (its internal DraggableAnchors). */
class AnchorPositions internal constructor(private val anchors: androidx.compose.material3.internal.DraggableAnchors<Any?>) {
    /** DraggableAnchors.positionOf. */
    fun positionOf(value: Any?): Float = anchors.positionOf(value)
}

/** AnchoredDraggableState.currentValue, read as a State. */
@Suppress("EXPOSED_RECEIVER_TYPE")
val androidx.compose.material3.internal.AnchoredDraggableState<*>.currentValueState: androidx.compose.runtime.State<Any?>
    get() = androidx.compose.runtime.derivedStateOf { currentValue }
