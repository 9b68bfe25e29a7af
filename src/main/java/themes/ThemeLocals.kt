package themes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme variant under the name the dispatch bodies use. */
typealias ThemeMode = theme.ThemeKey

/** The theme's composition locals, under the names the dispatch bodies use, and its dark flag. */
object ThemeLocals {
    /** The theme variant in effect, or null for the standard one. */
    val themeMode: ProvidableCompositionLocal<theme.ThemeKey?> get() = theme.LocalThemeMode

    /** The colors provided to the content below, or null to build them with [factory]. */
    val current get() = theme.LocalAppColors

    /** Builds the colors where none are provided. */
    val factory get() = theme.LocalAppColorsFactory

    /** Whether the current colors are the dark ones. */
    @JvmStatic
    fun isDark(composer: Composer): Boolean = theme.ThemeAccess.colors(composer).isDark
}
