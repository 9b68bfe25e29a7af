// Stands in for Material 3's SheetState and its anchored drag state, which Material 3 keeps internal.
package sheet

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class SheetState(val draggableState: SheetDraggableState = SheetDraggableState()) {
    /** The motion specs of showing, partially expanding and hiding the sheet (null: a spring). */
    var expandSpec: FiniteAnimationSpec<Float>? = null
    var partialExpandSpec: FiniteAnimationSpec<Float>? = null
    var hideSpec: FiniteAnimationSpec<Float>? = null

    /** Hides the sheet with [hideSpec]. */
    suspend fun hide() = draggableState.animateTo(SheetValue.Hidden, hideSpec)

    /** Moves the sheet to its partially expanded anchor with [partialExpandSpec]. */
    suspend fun partialExpand() = draggableState.animateTo(SheetValue.PartiallyExpanded, partialExpandSpec)
}

/**
 * Anchor positions of a sheet (offsets from the top, in pixels) by name.
 */
class SheetAnchors(private val positions: Map<String, Float>) {
    /** The anchors named after a [SheetValue], by that value. */
    val anchorMap: Map<SheetValue, Float>
        get() = SheetValue.entries.filter { it.name in positions }.associateWith { positions.getValue(it.name) }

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

    /** The value the sheet is at or moving to. */
    val targetValueState: MutableState<SheetValue> = mutableStateOf(SheetValue.Hidden)

    fun anchors(): SheetAnchors = anchors

    fun getAnchors(): SheetAnchors = anchors

    /** Moves to [value]'s anchor with [spec] (a spring when null); [value] becomes the target first. */
    suspend fun animateTo(value: SheetValue, spec: FiniteAnimationSpec<Float>?) {
        targetValueState.value = value
        val to = anchors.anchorMap[value] ?: return
        val from = offsetState.floatValue.let { if (it.isNaN()) to else it }
        animate(from, to, animationSpec = spec ?: spring()) { v, _ -> offsetState.floatValue = v }
    }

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
