package theme

import androidx.compose.ui.graphics.Color

/** Colours beyond the base scheme, taken from [colors]' roles. */
class ExtendedColors(private val colors: ColorScheme) {
    /** The plain text of a code block (the surface's content colour). */
    fun codeText(): Color = colors.onSurface
}
