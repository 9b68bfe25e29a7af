/*
 * Describes a modifier that builds a SurfaceNode from the direction, the unbounded flag and the
 * alignment callback. On update it copies all three onto the existing node.
 */
package app.layout

import androidx.compose.ui.node.ModifierNodeElement

internal class SurfaceElement(
    val direction: Direction,
    val unbounded: Boolean,
    val alignmentCallback: (Any?, Any?) -> Any?,
    val alignmentKey: Any
) : ModifierNodeElement<SurfaceNode>() {
    override fun create(): SurfaceNode {
        return SurfaceNode(direction, unbounded, alignmentCallback)
    }

    override fun update(node: SurfaceNode) {
        node.direction = direction
        node.unbounded = unbounded
        node.alignmentCallback = alignmentCallback
    }

    /**
     * The callback is left out of equality and alignmentKey stands in for it, so a new lambda with
     * the same key counts as equal. Direction is compared by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (SurfaceElement::class.java != other.javaClass) return false
        val element = other as SurfaceElement
        if (this.direction !== element.direction) return false
        if (unbounded != element.unbounded) return false
        if (this.alignmentKey != element.alignmentKey) return false
        return true
    }

    override fun hashCode(): Int =
        (direction.hashCode() * 31 + unbounded.hashCode()) * 31 + alignmentKey.hashCode()
}
