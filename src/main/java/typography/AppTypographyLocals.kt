package typography

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ThemeKey
import theme.TypographyHolder
import theme.TypographyProvider

/** The app's provided text styles: the theme's own local under the name these screens use. */
val LocalAppTypography: ProvidableCompositionLocal<TypographyHolder?>
    get() = theme.LocalTypography

/** Builds the text styles when none are provided: the theme's own factory local. */
val LocalAppTypographyFactory: ProvidableCompositionLocal<TypographyProvider>
    get() = theme.LocalTypographyFactory

/** The theme variant in effect, or null for the standard one. */
val LocalThemeConfig: ProvidableCompositionLocal<ThemeKey?>
    get() = theme.LocalThemeMode
