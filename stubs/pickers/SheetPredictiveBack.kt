// Stands in for material3's ModalBottomSheet predictive-back pieces (SheetState's anchored-draggable state, the private scale functions) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package pickers

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import state.FloatValue
import kotlin.math.min

typealias ScrollingLayoutState = SheetState

/** The sheet's anchored-draggable state (SheetState.anchoredDraggableState), whose offset is the sheet's top. */
val SheetState.metrics: SheetMetrics
    get() = SheetMetrics(anchoredDraggableState)

class SheetMetrics(private val state: AnchoredDraggableState<SheetValue>) {
    /** The sheet's offset from the top, read when asked: AnchoredDraggableState.offset (NaN before layout). */
    val offset: FloatValue
        get() = FloatValue { state.offset }
}

object LayerScaling {
    private val PredictiveBackMaxScaleXDistance = 48.dp
    private val PredictiveBackMaxScaleYDistance = 24.dp

    /** The sheet's horizontal scale at back-gesture [progress]: it shrinks by up to 48dp of its width. */
    @JvmStatic
    fun scaleX(layer: GraphicsLayerScope, progress: Float): Float {
        val width = layer.size.width
        return if (width.isNaN() || width == 0f) {
            1f
        } else {
            1f - lerp(0f, min(with(layer) { PredictiveBackMaxScaleXDistance.toPx() }, width), progress) / width
        }
    }

    /** The sheet's vertical scale at back-gesture [progress]: it shrinks by up to 24dp of its height. */
    @JvmStatic
    fun scaleY(layer: GraphicsLayerScope, progress: Float): Float {
        val height = layer.size.height
        return if (height.isNaN() || height == 0f) {
            1f
        } else {
            1f - lerp(0f, min(with(layer) { PredictiveBackMaxScaleYDistance.toPx() }, height), progress) / height
        }
    }
}
