/*
 * Describes a modifier that keeps an alignment and a fill flag on an AlignedNode. create builds
 * the node with both values, and update writes them onto an existing node.
 */
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ModifierNodeElement

internal class AlignedElement(
    val alignment: Alignment,
    val fillsParent: Boolean
) : ModifierNodeElement<AlignedNode>() {
    override fun create(): AlignedNode {
        val node = AlignedNode()
        node.alignment = alignment
        node.fillsParent = fillsParent
        return node
    }

    override fun update(node: AlignedNode) {
        node.alignment = alignment
        node.fillsParent = fillsParent
    }

    /**
     * Because equality covers both fields, Compose can skip update when an identical element is
     * supplied again.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? AlignedElement ?: return false
        return alignment == element.alignment && fillsParent == element.fillsParent
    }

    override fun hashCode(): Int = alignment.hashCode() * 31 + fillsParent.hashCode()
}
