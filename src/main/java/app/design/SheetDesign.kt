package app.design

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ThemeKey
import theme.TypographyHolder
import theme.TypographyProvider

/** The display mode a sheet resolves its typography for: the theme's own variant key. */
typealias DisplayMode = ThemeKey

/** The theme's typography locals under the names the sheets read. */
object DesignLocals {
    /** The text styles provided to the content below, or null to build them from the display mode. */
    val typography: ProvidableCompositionLocal<TypographyHolder?>
        get() = theme.LocalTypography

    /** Builds the text styles when none are provided. */
    val typographyProvider: ProvidableCompositionLocal<TypographyProvider>
        get() = theme.LocalTypographyFactory
}

/** The theme variant local under the name the sheets read. */
object DisplayModeLocals {
    /** The display mode in effect, or null where none is provided. */
    val mode: ProvidableCompositionLocal<ThemeKey?>
        get() = theme.LocalThemeMode
}
