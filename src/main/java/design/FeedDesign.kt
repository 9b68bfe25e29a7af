package design

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme variant that the feed's colors are built for: the theme's own key. */
typealias DesignTheme = theme.ThemeKey

/** The receiver of the feed screen's content: the app's top-level screen scope. */
typealias FeedScope = theme.AppScope

object DesignLocals {
    /** The theme variant in effect, or null for the standard one. */
    @JvmField
    val localTheme: ProvidableCompositionLocal<theme.ThemeKey?> = theme.LocalThemeMode
}
