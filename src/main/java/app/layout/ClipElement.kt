/*
 * Describes a modifier that creates a ClipNode with the given size mode and strict set to true,
 * and rewrites both on update. Since strict never varies, equality compares only the mode, by
 * identity.
 */
package app.layout

import androidx.compose.ui.node.ModifierNodeElement

internal class ClipElement(
    val mode: SizeMode
) : ModifierNodeElement<ClipNode>() {
    override fun create(): ClipNode {
        val node = ClipNode(1)
        node.mode = mode
        node.strict = true
        return node
    }

    override fun update(node: ClipNode) {
        node.mode = mode
        node.strict = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? ClipElement ?: return false
        return mode === element.mode
    }

    override fun hashCode(): Int = mode.hashCode() * 31 + true.hashCode()
}
