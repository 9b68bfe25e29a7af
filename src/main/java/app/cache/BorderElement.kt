/*
 * Builds and updates a BorderNode from a color, an optional brush, a width and a shape. create
 * makes a new node from these values, and update copies them onto an existing node. equals and
 * hashCode compare the same four fields, so two elements built from equal values count as equal.
 */
package app.cache

import app.adapters.Brush
import app.adapters.Color
import app.adapters.Shape
import app.ui.node.ModifierNodeElement
import app.ui.node.NodeInvalidation

class BorderElement(
    private val color: Color = Color.Unspecified,
    private val brush: Brush? = null,
    private val width: Float,
    private val shape: Shape
) : ModifierNodeElement<BorderNode>() {

    override fun create(): BorderNode {
        return BorderNode(
            color = color,
            brush = brush,
            width = width,
            shape = shape
        )
    }

    /**
     * Color, brush and width are always overwritten without comparing them. Only the shape is
     * compared first, so a draw invalidation is requested only when the shape changes. A layout
     * invalidation follows on every call.
     */
    override fun update(node: BorderNode) {
        node.color = color
        node.brush = brush
        node.width = width
        if (node.shape != shape) {
            node.shape = shape
            NodeInvalidation.invalidateDraw(node)
        }
        NodeInvalidation.invalidateLayout(node)
    }

    override fun equals(other: Any?): Boolean {
        val otherElement = other as? BorderElement ?: return false
        return color == otherElement.color &&
            brush == otherElement.brush &&
            width == otherElement.width &&
            shape == otherElement.shape
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields equals compares, in the same order. A
     * null brush adds 0, so equal elements always hash alike.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + width.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
