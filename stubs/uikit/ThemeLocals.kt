// Stands in for the theme's composition locals under the ui kit's renamed names.
package uikit

import androidx.compose.runtime.ProvidableCompositionLocal

typealias ThemeMode = theme.ThemeKey

object ThemeLocals {
    @JvmField val Mode: ProvidableCompositionLocal<theme.ThemeKey?> = theme.LocalThemeMode
}
