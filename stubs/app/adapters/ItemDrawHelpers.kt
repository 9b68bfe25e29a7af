// Stands in for merged helpers under a renamed name: Compose UI's graphicsLayer modifier (block form), the packing of a position value class and a linear interpolation.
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

    /** The value [fraction] of the way from [start] to [end] (Compose's lerp). */
    @JvmStatic
    fun interpolate(start: Float, fraction: Float, end: Float): Float = start + (end - start) * fraction
}
