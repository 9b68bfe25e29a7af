package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The colors provided to the content below, or null to build them from the theme key. */
val LocalAppColors: ProvidableCompositionLocal<ColorScheme?> = staticCompositionLocalOf { null }

/** Builds the colors when none are provided. */
val LocalAppColorsFactory: ProvidableCompositionLocal<ColorSchemeProvider> =
    staticCompositionLocalOf { ColorSchemeProvider() }

/** The theme variant in effect, or null for the standard one. */
val LocalThemeMode: ProvidableCompositionLocal<ThemeKey?> = compositionLocalOf { null }

val LocalTypographyFactory: ProvidableCompositionLocal<TypographyProvider> =
    staticCompositionLocalOf { TypographyProvider() }

val LocalSpacingFactory: ProvidableCompositionLocal<SpacingProvider> =
    staticCompositionLocalOf { SpacingProvider() }

val LocalColorScheme: ProvidableCompositionLocal<ColorScheme?> get() = LocalAppColors

val LocalColorSchemeFactory: ProvidableCompositionLocal<ColorSchemeProvider> get() = LocalAppColorsFactory

val LocalThemeColors: ProvidableCompositionLocal<ColorScheme?> get() = LocalAppColors

val LocalThemeColorsFactory: ProvidableCompositionLocal<ColorSchemeProvider> get() = LocalAppColorsFactory

/** The theme locals under the names the screens use. */
object ColorSchemeKeys {
    @JvmField val COLOR_SCHEME = LocalAppColors
    @JvmField val COLOR_SCHEME_PROVIDER = LocalAppColorsFactory
    @JvmField val LOCAL = LocalAppColors
    val current get() = LocalAppColors
    val localScheme get() = LocalAppColors
    val localColorScheme get() = LocalAppColors
    val provider get() = LocalAppColorsFactory
    val localProvider get() = LocalAppColorsFactory
}

object ThemeLocals {
    @JvmField val LOCAL_MODE = LocalThemeMode
    val LocalAppColors get() = theme.LocalAppColors
    val LocalColorsFactory get() = LocalAppColorsFactory
    val colors get() = theme.LocalAppColors
    val colorsProvider get() = LocalAppColorsFactory
    val factory get() = LocalAppColorsFactory
    val current get() = theme.LocalAppColors
    val Mode get() = LocalThemeMode
    @get:JvmName("modeLocal")
    val mode get() = LocalThemeMode
    val themeMode get() = LocalThemeMode
}

object LocalKeys {
    @JvmField val THEME_KEY = LocalThemeMode
    @JvmField val themeKey = LocalThemeMode
    @JvmField val localTheme = LocalThemeMode
    val LocalThemeKey get() = LocalThemeMode
}

/** The text styles provided to the content below, or null to build them from the theme key. */
val LocalTypography: ProvidableCompositionLocal<TypographyHolder?> = staticCompositionLocalOf { null }

object TypographyKeys {
    @JvmField val holderKey = LocalTypography
    @JvmField val providerKey = LocalTypographyFactory
    @JvmField val local = LocalTypography
    @JvmField val factory = LocalTypographyFactory
    val LocalTypography get() = theme.LocalTypography
    val LocalTypographyProvider get() = LocalTypographyFactory
    val provider get() = LocalTypographyFactory
    val current get() = theme.LocalTypography
}

/** [LocalTypography] for content that provides its typography as the base type. */
@Suppress("UNCHECKED_CAST")
val LocalAppTypography: ProvidableCompositionLocal<AppTypography?>
    get() = LocalTypography as ProvidableCompositionLocal<AppTypography?>

/** The spacing provided to the content below, or null to build it from the theme key. */
val LocalAppSpacing: ProvidableCompositionLocal<AppSpacing?> = staticCompositionLocalOf { null }
