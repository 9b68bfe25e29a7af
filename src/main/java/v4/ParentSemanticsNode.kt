package v4

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * A node that groups its children's semantics while [semanticsActive] is set; clearing it lets
 * the children be traversed on their own.
 */
open class ParentSemanticsNode(var semanticsActive: Boolean = true) : Modifier.Node(), SemanticsModifierNode, TraversableNode {
    override val traverseKey: Any get() = TraverseKey

    override fun SemanticsPropertyReceiver.applySemantics() {
        if (semanticsActive) isTraversalGroup = true
    }

    companion object TraverseKey
}
