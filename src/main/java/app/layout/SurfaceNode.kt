/*
 * Lets the content take its own size along [direction] (ignoring the incoming minimum, and the
 * maximum too when [unbounded]); the node itself keeps within the incoming constraints and places
 * the content at the offset that [alignmentCallback] gives for the free space (an IntSize) and the
 * layout direction. The callback returns an IntOffset.
 */
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal class SurfaceNode(
    var direction: Direction,
    var unbounded: Boolean,
    var alignmentCallback: (Any?, Any?) -> Any?
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val wrappedConstraints = Constraints(
            minWidth = if (direction != Direction.Vertical) 0 else constraints.minWidth,
            minHeight = if (direction != Direction.Horizontal) 0 else constraints.minHeight,
            maxWidth = if (direction != Direction.Vertical && unbounded) Constraints.Infinity else constraints.maxWidth,
            maxHeight = if (direction != Direction.Horizontal && unbounded) Constraints.Infinity else constraints.maxHeight
        )
        val placeable = measurable.measure(wrappedConstraints)
        val wrapperWidth = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val wrapperHeight = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(wrapperWidth, wrapperHeight) {
            val space = IntSize(wrapperWidth - placeable.width, wrapperHeight - placeable.height)
            val position = alignmentCallback(space, layoutDirection) as IntOffset
            placeable.place(position)
        }
    }
}
