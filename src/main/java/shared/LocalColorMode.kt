package shared

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ThemeKey

/** The theme variant that colors are built for when none are provided: the theme's mode local. */
val LocalColorMode: ProvidableCompositionLocal<ThemeKey?> get() = theme.LocalThemeMode
