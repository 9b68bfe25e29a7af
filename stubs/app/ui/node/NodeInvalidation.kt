// Stands in for Compose UI's node invalidation helpers (invalidateDraw, invalidateMeasurement) under a renamed name.
package app.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

object NodeInvalidation {
    @JvmStatic
    fun invalidateDraw(node: Modifier.Node) {
        if (node is DrawModifierNode && node.isAttached) node.invalidateDraw()
    }

    @JvmStatic
    fun invalidateLayout(node: Modifier.Node) {
        if (node is LayoutModifierNode && node.isAttached) node.invalidateMeasurement()
    }
}
