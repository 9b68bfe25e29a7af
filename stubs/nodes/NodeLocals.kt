// Stands in for Compose UI's ContentDrawScope and the composition-local read of a modifier node, under renamed names.
package nodes

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

typealias LayoutDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

object NodeLocals {
    /** currentValueOf(local) read by [node]. */
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)
}
