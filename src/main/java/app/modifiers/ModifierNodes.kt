package app.modifiers

import androidx.compose.ui.node.requireLayoutCoordinates
import app.values.ResolvedValues

/** Helpers for [ModifierNode]s. */
object ModifierNodes {
    /** The values of the attached [node]: the size of its layout. */
    @JvmStatic
    fun resolve(node: ModifierNode): ResolvedValues =
        ResolvedValues(mapOf("size" to node.requireLayoutCoordinates().size))
}
