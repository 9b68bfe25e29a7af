package scheme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import palette.PaletteMode

/** Scheme colors as packed color values. */
data class SchemeColors(val surface: Long, val onSurface: Long)

/** Makes the scheme colors for a palette mode. */
fun interface SchemeFactory {
    fun create(mode: Any?, composer: Composer?): SchemeColors
}

object SchemeLocals {
    /** The scheme colors, where the theme gives them. */
    @JvmField val colors = staticCompositionLocalOf<SchemeColors?> { null }

    /** Builds scheme colors where the theme gives none: dark surfaces in dark mode. */
    @JvmField val factory = staticCompositionLocalOf {
        SchemeFactory { mode, _ ->
            if (mode == PaletteMode.DARK) SchemeColors(Color(0xFF121212).value.toLong(), Color.White.value.toLong())
            else SchemeColors(Color.White.value.toLong(), Color(0xFF121212).value.toLong())
        }
    }
}
