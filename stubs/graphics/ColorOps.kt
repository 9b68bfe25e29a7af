// Stands in for renamed Compose graphics Color helpers (colors as packed Longs, as compiled-form code passes them).
package graphics

import androidx.compose.ui.graphics.Color
import composeui.colorOf

object ColorOps {
    /** Color.Unspecified, packed */
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

    /** color.copy(alpha = alpha), packed */
    @JvmStatic fun withAlpha(color: Any, alpha: Float): Long = colorOf(color).copy(alpha = alpha).value.toLong()
}
