// Glue: node setters that the newer Compose UI runs on a fresh layout node and 1.7 does not (no-ops here).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package composeui

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.ComposeUiNode

/** A node init block with nothing to do in Compose UI 1.7. */
object NoNodeInit : (ComposeUiNode) -> Unit {
    override fun invoke(node: ComposeUiNode) {}
}

/** Used by callers both as a node init block (no-op) and as the composition-locals setter. */
object LocalsOrInit : (ComposeUiNode) -> Unit, (ComposeUiNode, CompositionLocalMap) -> Unit {
    override fun invoke(node: ComposeUiNode) {}
    override fun invoke(node: ComposeUiNode, locals: CompositionLocalMap) {
        ComposeUiNode.SetResolvedCompositionLocals.invoke(node, locals)
    }
}
