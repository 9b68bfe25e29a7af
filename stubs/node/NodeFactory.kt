// Stands in for the renamed layout-node factory type (ComposeUiNode.Constructor), visible to Java callers too.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package node

import androidx.compose.ui.node.ComposeUiNode

interface NodeFactory : () -> ComposeUiNode

/** The real ComposeUiNode.Constructor as a NodeFactory. */
internal object UiNodeFactory : NodeFactory {
    override fun invoke(): ComposeUiNode = ComposeUiNode.Constructor.invoke()
}
