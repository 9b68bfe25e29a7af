package typography

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ThemeKey
import theme.TypographyHolder
import theme.TypographyProvider

/** The theme's text style locals under the names the input screens use. */
object TypographyKeys {
    /** The provided text styles, or null to build them from the theme variant. */
    val localStyles: ProvidableCompositionLocal<TypographyHolder?>
        get() = theme.LocalTypography

    /** Builds the text styles when none are provided. */
    val localProvider: ProvidableCompositionLocal<TypographyProvider>
        get() = theme.LocalTypographyFactory
}

/** The theme variant local under the name the input screens use. */
object ThemeVariantKeys {
    /** The theme variant in effect, or null for the standard one. */
    val local: ProvidableCompositionLocal<ThemeKey?>
        get() = theme.LocalThemeMode
}
