package app.lambdas2

import androidx.compose.runtime.staticCompositionLocalOf

object LocalThemeKey {
    /** The theme's values (colors of surfaces and text), where the theme gives them. */
    @JvmField val localTheme = staticCompositionLocalOf<Any?> { null }
}
