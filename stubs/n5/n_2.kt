// Stands in for Compose UI's renamed node helpers: observeReads and invalidateSemantics.
package n5

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads

object n_2 {
    /** observeReads(node, block); a node that observes nothing just runs [block]. */
    @JvmStatic
    fun n(node: Any, block: () -> Unit) {
        if (node is Modifier.Node && node is ObserverModifierNode) node.observeReads(block) else block()
    }

    /** invalidateSemantics(node); a node without semantics has nothing to invalidate. */
    @JvmStatic
    fun j(node: Any) {
        if (node is SemanticsModifierNode) node.invalidateSemantics()
    }
}
