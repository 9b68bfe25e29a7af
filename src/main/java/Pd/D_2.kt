package Pd

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import composebridge.runComposable
import theme.ThemeKey

/** Holds the composition local of the current theme key (null when no theme key is provided), and whether the theme is dark. */
object D_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ThemeKey?> = theme.LocalThemeMode

    /** Whether the theme in effect is dark (a composable in compiled form). */
    @JvmStatic
    fun a(composer: Composer): Boolean {
        var dark = false
        runComposable(composer) { dark = theme.isDarkTheme() }
        return dark
    }
}
