/*
 * Sizes its content to the content's own intrinsic size along one axis: kind 0 the width, kind 1
 * the height, the minimum or maximum intrinsic as [mode] says. With [strict] the incoming
 * constraints still bound the result.
 */
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrain

internal class ClipNode(val kind: Int) : Modifier.Node(), LayoutModifierNode {
    var mode: SizeMode = SizeMode.Min
    var strict: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val contentConstraints = if (kind == 0) {
            val width = if (mode == SizeMode.Min) {
                measurable.minIntrinsicWidth(constraints.maxHeight)
            } else {
                measurable.maxIntrinsicWidth(constraints.maxHeight)
            }
            Constraints.fixedWidth(maxOf(width, 0))
        } else {
            val height = if (mode == SizeMode.Min) {
                measurable.minIntrinsicHeight(constraints.maxWidth)
            } else {
                measurable.maxIntrinsicHeight(constraints.maxWidth)
            }
            Constraints.fixedHeight(maxOf(height, 0))
        }
        val placeable = measurable.measure(if (strict) constraints.constrain(contentConstraints) else contentConstraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(IntOffset.Zero)
        }
    }
}
