// Stands in for Compose UI's TraversableNode under a renamed name.
package nodes

typealias TextNode = androidx.compose.ui.node.TraversableNode
