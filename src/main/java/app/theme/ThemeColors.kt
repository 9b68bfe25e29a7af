package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** Theme colors for code that passes the composer by hand. */
object ThemeColors {
    /** The background of bottom sheets: the surface color of the current theme. */
    @JvmStatic
    fun sheetBackground(composer: Composer): Color = AppTheme.colors(composer).surface
}
