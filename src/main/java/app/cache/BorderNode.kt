/*
 * Draws a border of [width] (in dp) along the outline of [shape], painted with [brush] when there
 * is one and with [color] otherwise. BorderElement creates and updates it.
 */
package app.cache

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class BorderNode(
    var color: Color,
    var brush: Brush?,
    var width: Float,
    var shape: Shape
) : Modifier.Node(), DrawModifierNode, LayoutModifierNode {

    /**
     * The child is measured with the same constraints and placed at the origin, so the border
     * takes no space of its own and lies inside the content's bounds.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    override fun ContentDrawScope.draw() {
        // The content is drawn first so that the border is painted on top of it.
        drawContent()
        // The width is in dp, so multiplying by density gives pixels: 2 dp at density 2.5 gives a
        // 5 px stroke.
        val strokeWidth = width * density
        // A zero or negative stroke, or a node with an empty side, draws the content alone.
        if (strokeWidth <= 0f || size.minDimension <= 0f) return
        val outline = shape.createOutline(size, layoutDirection, this)
        drawOutline(outline, brush ?: SolidColor(color), style = Stroke(strokeWidth))
    }
}
