// Reads and builds the boxed Compose unit values (IntSize, Dp) for callers in compiled Java form, which can't reach their members.
package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

object SizeBoxes {
    /** The packed value of a boxed IntSize: width in the high 32 bits, height in the low 32. */
    @JvmStatic
    fun packed(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFF_FFFFL) }

    /** Density.toDp(px), the value in dp. */
    @JvmStatic
    fun toSize(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** The boxed Dp of a value in dp. */
    @JvmStatic
    fun dp(value: Float): Any = Dp(value)
}
