package appearance

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ThemeKey

/** The app's theme style given by the theme (the theme's own mode local), or null where none is given. */
val LocalAppStyle: ProvidableCompositionLocal<ThemeKey?> get() = theme.LocalThemeMode
