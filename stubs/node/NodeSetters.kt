// Stands in for the renamed ComposeUiNode companion (node constructor and setters) under several names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import composeui.LocalsOrInit
import composeui.NoNodeInit

object NodeSetters {
    @JvmField val Constructor: NodeFactory = UiNodeFactory
    @JvmField val constructor: NodeFactory = UiNodeFactory
    @JvmField val CONSTRUCTOR: NodeFactory = UiNodeFactory
    @JvmField val CONSTRUCT: NodeFactory = UiNodeFactory
    @JvmField val factory: NodeFactory = UiNodeFactory
    @JvmField val nodeFactory: NodeFactory = UiNodeFactory
    @JvmField val create: NodeFactory = UiNodeFactory

    @JvmField val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MEASURE_POLICY: NodeSetter<MeasurePolicy> = UiNodeSetter(ComposeUiNode.SetMeasurePolicy)

    @JvmField val SetModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val SET_MODIFIER: NodeSetter<Modifier> = UiNodeSetter(ComposeUiNode.SetModifier)

    @JvmField val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCALS: NodeSetter<CompositionLocalMap> = UiNodeSetter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val SET_COMPOSITION_LOCALS: NodeSetter<CompositionLocalMap> = UiNodeSetter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val SET_COMPOSITION_CONTEXT: NodeSetter<CompositionLocalMap> = UiNodeSetter(ComposeUiNode.SetResolvedCompositionLocals)
    /**
     * Compose UI 1.7's ComposeUiNode companion has no density setter. This name holds LocalsOrInit
     * instead.
     */
    @JvmField val setDensity: LocalsOrInit = LocalsOrInit

    @JvmField val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setHashCode: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_KEY_HASH: NodeSetter<Int> = UiNodeSetter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val SET_COMPOSITE_KEY_HASH: NodeSetter<Int> = UiNodeSetter(ComposeUiNode.SetCompositeKeyHash)

    @JvmField val onAttach: ComposeUiNode.() -> Unit = NoNodeInit
    /**
     * ON_ATTACH, SET_INIT and SET_BLOCK run NoNodeUpdate, whose invoke ignores the node and does
     * nothing. Compose UI 1.7's companion has no attach or init setter.
     */
    @JvmField val ON_ATTACH: NodeUpdate = NoNodeUpdate
    @JvmField val onInit: ComposeUiNode.() -> Unit = NoNodeInit
    @JvmField val SET_INIT: NodeUpdate = NoNodeUpdate
    @JvmField val SET_BLOCK: NodeUpdate = NoNodeUpdate
    @JvmField val applyDeactivated: ComposeUiNode.() -> Unit = NoNodeInit
    @JvmField val setFlagValue: ComposeUiNode.() -> Unit = NoNodeInit
}
