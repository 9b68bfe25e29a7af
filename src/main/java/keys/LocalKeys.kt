package keys

import androidx.compose.runtime.staticCompositionLocalOf

/** Theme modes. */
enum class ThemeKey { LIGHT, DARK, SYSTEM }

object LocalKeys {
    /** The theme mode, where the theme gives one. */
    @JvmField val LocalThemeKey = staticCompositionLocalOf<ThemeKey?> { null }
}
