// Stands in for Material 3's SheetState and its anchored drag state, which Material 3 keeps internal.
package sheet

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class SheetState(val draggableState: SheetDraggableState = SheetDraggableState())

/**
 * Anchor positions of a sheet (offsets from the top, in pixels) by name.
 */
class SheetAnchors(private val positions: Map<String, Float>) {
    fun minAnchor(): Float = positions.values.minOrNull() ?: Float.NaN

    fun maxAnchor(): Float = positions.values.maxOrNull() ?: Float.NaN

    fun positionOf(name: String): Float = positions[name] ?: Float.NaN
}

/**
 * Current offset of a sheet between its anchors; NaN until anchors are set.
 */
class SheetDraggableState {
    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)
    private var anchors = SheetAnchors(emptyMap())

    fun anchors(): SheetAnchors = anchors

    fun updateAnchors(newAnchors: SheetAnchors, initial: Float = newAnchors.maxAnchor()) {
        anchors = newAnchors
        val current = offsetState.floatValue
        offsetState.floatValue = if (current.isNaN()) initial else current.coerceIn(newAnchors.minAnchor(), newAnchors.maxAnchor())
    }

    fun requireOffset(): Float {
        val offset = offsetState.floatValue
        check(!offset.isNaN()) { "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?" }
        return offset
    }

    /** The offset after moving by [delta], kept between the anchors. */
    fun newOffsetForDelta(delta: Float): Float {
        val current = offsetState.floatValue.let { if (it.isNaN()) 0f else it }
        val min = anchors.minAnchor()
        val max = anchors.maxAnchor()
        return if (min.isNaN() || max.isNaN()) current + delta else (current + delta).coerceIn(min, max)
    }
}
