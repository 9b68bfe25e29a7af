package app.lambdas2

import androidx.compose.runtime.staticCompositionLocalOf

object LocalThemeKey {
    /** The theme's values (colors of surfaces and text), the palette's where no theme gives them. */
    @JvmField val localTheme = staticCompositionLocalOf<Any?> { ThemeValues() }
}
