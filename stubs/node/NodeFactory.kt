// Stands in for the renamed layout-node factory type (ComposeUiNode.Constructor).
package node

typealias NodeFactory = () -> androidx.compose.ui.node.ComposeUiNode
