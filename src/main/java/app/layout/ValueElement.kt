/*
 * Describes a modifier that hands a single l5.z_2 value to a ValueNode, setting it on create and
 * again on every update. Equality and hash depend on that value alone.
 */
package app.layout

import androidx.compose.ui.node.ModifierNodeElement

class ValueElement(val value: l5.z_2) : ModifierNodeElement<ValueNode>() {
    override fun create(): ValueNode {
        val node = ValueNode()
        node.value = value
        return node
    }

    override fun update(node: ValueNode) {
        node.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? ValueElement ?: return false
        return value == element.value
    }

    override fun hashCode(): Int = value.hashCode()
}
