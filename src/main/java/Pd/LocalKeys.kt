package Pd

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ThemeKey

/** The theme key local, under the name the shared components use: [a] the theme key in effect, or null. */
object LocalKeys {
    @JvmField
    val a: ProvidableCompositionLocal<ThemeKey?> = theme.LocalThemeMode
}
