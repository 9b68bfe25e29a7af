/*
 * Measure policy of a column: children are measured one after the other with the height that is
 * left, laid out along the vertical axis by [verticalArrangement], and placed across by their own
 * cross alignment (ColumnChildData) or by [horizontalAlignment], through PlacementAction id 1.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

class ColumnPolicy(
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var used = 0
        var crossSize = constraints.minWidth
        val spacePx = verticalArrangement.spacing.roundToPx()
        for (index in measurables.indices) {
            val remaining = if (constraints.maxHeight == Constraints.Infinity) {
                Constraints.Infinity
            } else {
                maxOf(constraints.maxHeight - used - spacePx * index, 0)
            }
            val placeable = measurables[index].measure(
                Constraints(0, constraints.maxWidth, 0, remaining)
            )
            placeables[index] = placeable
            used += placeable.height
            crossSize = maxOf(crossSize, placeable.width)
        }
        crossSize = minOf(crossSize, constraints.maxWidth)
        val sizes = IntArray(placeables.size) { placeables[it]!!.height }
        val spacing = spacePx * maxOf(placeables.size - 1, 0)
        val mainSize = (used + spacing).coerceIn(constraints.minHeight, constraints.maxHeight)
        val positions = IntArray(placeables.size)
        with(verticalArrangement) { arrange(mainSize, sizes, positions) }
        return layout(crossSize, mainSize, emptyMap(), PlacementAction(placeables, this@ColumnPolicy, crossSize, 0, this, positions))
    }
}

/**
 * Places a child across the column; [beforeLine] is the alignment-line position of the column.
 */
abstract class CrossAlignment {
    abstract fun align(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeLine: Int): Int
}

/**
 * Parent data a column child may carry.
 */
class ColumnChildData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAlignment: CrossAlignment? = null
)

fun childDataOf(placeable: Placeable): ColumnChildData? = placeable.parentData as? ColumnChildData
