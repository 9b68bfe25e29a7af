// Stands in for the renamed layout-node init block type (nothing to do in Compose UI 1.7), visible to Java callers too.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package node

import androidx.compose.ui.node.ComposeUiNode

interface NodeUpdate : (ComposeUiNode) -> Unit

/** The node init block that Compose UI 1.7 does not need. */
internal object NoNodeUpdate : NodeUpdate {
    override fun invoke(node: ComposeUiNode) {}
}
