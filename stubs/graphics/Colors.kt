// Stands in for renamed Compose graphics Color helpers and the rectangle shape.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import composeui.colorOf

object Colors {
    /** Color.Transparent, packed */
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField val rectangleShape: Shape = RectangleShape

    /** color.copy(alpha = alpha), packed */
    @JvmStatic fun copyAlpha(color: Any, alpha: Float): Long = colorOf(color).copy(alpha = alpha).value.toLong()

    /** color.toArgb() */
    @JvmStatic fun toArgb(color: Any): Int = colorOf(color).toArgb()

    /** Color(argb), packed */
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
