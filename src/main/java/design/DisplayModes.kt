// The theme variant (standard or lights out) and its composition local under the design package's names: the theme's ThemeKey and LocalThemeMode.
package design

import androidx.compose.runtime.ProvidableCompositionLocal

typealias DisplayMode = theme.ThemeKey

object DisplayModes {
    /** The theme variant in effect, or null when none is provided. */
    @JvmField val local: ProvidableCompositionLocal<theme.ThemeKey?> = theme.LocalThemeMode
}
