package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The theme's overlay fill behind the input: one colour. */
data class ThemeBrush(val color: Color) {
    /** The brush that paints [color]. */
    val brush: SolidColor
        get() = SolidColor(color)
}
