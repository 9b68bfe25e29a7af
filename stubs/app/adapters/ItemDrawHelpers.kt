// Stands in for merged helpers under a renamed name: Compose UI's graphicsLayer modifier (block form) and the packing of a position value class.
package app.adapters

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

object ItemDrawHelpers {
    /** [modifier] with a graphics layer whose properties [block] sets on every layer update. */
    @JvmStatic
    fun withLayoutCorners(modifier: Modifier, block: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val layerBlock = block as (GraphicsLayerScope) -> Any?
        return modifier.graphicsLayer { layerBlock(this) }
    }

    /** The packed form of a position: a value class over an Int is stored as the Int itself. */
    @JvmStatic
    fun pack(position: Int): Int = position
}
