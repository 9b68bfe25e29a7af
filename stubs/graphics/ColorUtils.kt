// Stands in for renamed Compose graphics Color helpers (parse, from ARGB) and the rectangle shape.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorUtils {
    @JvmField val rectangle: Shape = RectangleShape

    /** Color(android.graphics.Color.parseColor(text)), packed */
    @JvmStatic fun parse(text: String): Long = Color(android.graphics.Color.parseColor(text)).value.toLong()

    /** Color(argb), packed */
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
