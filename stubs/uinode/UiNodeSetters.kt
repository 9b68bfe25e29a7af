// Stands in for the renamed ComposeUiNode companion (node constructor and setters) under another name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package uinode

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import node.NodeSetters

/**
 * Exposes the node constructor and setters of node.NodeSetters under other field names, passing
 * each one through unchanged.
 */
object UiNodeSetters {
    @JvmField val Constructor = NodeSetters.Constructor
    @JvmField val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = NodeSetters.SetMeasurePolicy
    @JvmField val SetLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = NodeSetters.SetResolvedCompositionLocals
    @JvmField val SetKeyHash: ComposeUiNode.(Int) -> Unit = NodeSetters.SetCompositeKeyHash
    @JvmField val ApplyOnInit: ComposeUiNode.() -> Unit = NodeSetters.onInit
    @JvmField val SetModifier: ComposeUiNode.(Modifier) -> Unit = NodeSetters.SetModifier
}
