// Stands in for Compose UI's TraversableNode and invalidateSemantics under the renamed package.
package node

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics as invalidateNodeSemantics

typealias TraversableNode = androidx.compose.ui.node.TraversableNode

/** Recomputes the semantics of [node]. */
fun invalidateSemantics(node: SemanticsModifierNode) = node.invalidateNodeSemantics()
