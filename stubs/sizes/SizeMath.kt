// Stands in for Compose's Size.center on packed sizes under a renamed name.
package sizes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

object SizeMath {
    /** The center Offset of the packed Size, packed. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun center(packed: Long): Long = Size(packed).center.packedValue
}
