package appearance

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ThemeKey

/** The theme variant under the name the top bar's menus read. */
typealias Appearance = theme.ThemeKey

/** The theme variant provided to the content below (the theme's own mode local), or null where none is. */
val LocalAppearance: ProvidableCompositionLocal<ThemeKey?> get() = theme.LocalThemeMode
