package app.palette

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.LocalThemeMode
import theme.ThemeKey

/** The theme variant in effect, or null for the standard one (the theme's own local). */
val LocalPalette: ProvidableCompositionLocal<ThemeKey?> get() = LocalThemeMode
