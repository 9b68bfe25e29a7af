// Stands in for Compose foundation's wrapContent layout node (internal there): measures its
// child without the incoming minimum along [direction] and places it with [alignmentCallback].
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class WrapContentNode(
    /** 0 vertical, 1 horizontal, 2 both (as Compose's Direction ordinal). */
    var direction: Int,
    var unbounded: Boolean,
    var alignmentCallback: (IntSize, LayoutDirection) -> IntOffset,
) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Any direction value other than 0 or 1 wraps both axes here (for example, 5 clears both
        // minimums), whereas Compose's Direction enum can only be Vertical, Horizontal or Both.
        val wrapVertical = direction != 1
        val wrapHorizontal = direction != 0
        val childConstraints = Constraints(
            minWidth = if (wrapHorizontal) 0 else constraints.minWidth,
            minHeight = if (wrapVertical) 0 else constraints.minHeight,
            maxWidth = if (wrapHorizontal && unbounded) Constraints.Infinity else constraints.maxWidth,
            maxHeight = if (wrapVertical && unbounded) Constraints.Infinity else constraints.maxHeight,
        )
        val placeable = measurable.measure(childConstraints)
        val width = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            val position = alignmentCallback(
                IntSize(width - placeable.width, height - placeable.height),
                layoutDirection,
            )
            placeable.place(position)
        }
    }
}
