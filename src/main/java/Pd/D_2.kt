package Pd

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ThemeKey

/** Holds the composition local of the current theme key (null when no theme key is provided). */
object D_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ThemeKey?> = theme.LocalThemeMode
}
