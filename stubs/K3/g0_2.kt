// Stands in for foundation's BorderStroke factory under a renamed name (packed colour, width in dp).
package K3

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object g0_2 {
    /** BorderStroke(width.dp, color). */
    @JvmStatic
    fun a(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
