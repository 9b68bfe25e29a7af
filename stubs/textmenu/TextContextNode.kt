// Stands in for foundation's TextContextMenuDataNode (newer than the served foundation 1.8): a node that gives the text context menu its item.
package textmenu

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

abstract class TextContextNode : Modifier.Node(), TraversableNode {
    /** What the node adds to the text context menu. */
    abstract val menuItem: Any?

    override val traverseKey: Any get() = TraverseKey

    /** The key under which context menu data nodes are found. */
    object TraverseKey
}
