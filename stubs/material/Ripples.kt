// Stands in for material3's ripple() in compiled form under a renamed name.
package material

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Ripples {
    /**
     * ripple(bounded, radius, color); a bit set in [mask] takes that argument's default
     * (1 bounded, 2 radius, 4 color).
     */
    @JvmStatic
    fun ripple(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication =
        ripple(
            bounded = if (mask and 1 != 0) true else bounded,
            radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp,
            color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
        )
}
