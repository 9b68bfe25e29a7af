// Stands in for the renamed layout-node setter type (a ComposeUiNode setter of one value), visible to Java callers too.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package node

import androidx.compose.ui.node.ComposeUiNode

interface NodeSetter<V> : (ComposeUiNode, V) -> Unit

/** A NodeSetter running [setter]. */
internal class UiNodeSetter<V>(private val setter: ComposeUiNode.(V) -> Unit) : NodeSetter<V> {
    override fun invoke(node: ComposeUiNode, value: V) = setter(node, value)
}
