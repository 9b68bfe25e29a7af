package grok.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.AppTypography
import theme.ColorScheme
import theme.ColorSchemeProvider
import theme.ThemeKey
import theme.TypographyHolder
import theme.TypographyProvider

// The shared components read the app's theme (package theme) under these names.

typealias GrokColorScheme = ColorScheme

typealias GrokTypography = AppTypography

/** The colors provided to the content below, or null to build them from the theme mode. */
val LocalGrokColorScheme: ProvidableCompositionLocal<ColorScheme?> get() = theme.LocalAppColors

/** Builds the colors when none are provided. */
val LocalColorSchemeProvider: ProvidableCompositionLocal<ColorSchemeProvider> get() = theme.LocalAppColorsFactory

/** The text styles provided to the content below, or null to build them from the theme mode. */
val LocalGrokTypography: ProvidableCompositionLocal<TypographyHolder?> get() = theme.LocalTypography

/** Builds the text styles when none are provided. */
val LocalTypographyProvider: ProvidableCompositionLocal<TypographyProvider> get() = theme.LocalTypographyFactory

/** The theme variant in effect, or null where none is provided. */
val LocalThemeMode: ProvidableCompositionLocal<ThemeKey?> get() = theme.LocalThemeMode

/** The variant used where the content provides none: the system has no lights-out variant, so the standard one. */
fun systemThemeMode(): ThemeKey = ThemeKey.STANDARD

/** The medium label style: the theme's label. */
val AppTypography.labelMedium: TextStyle get() = label

/** The shapes of the shared components. */
@Immutable
class GrokShapes(val codeBlock: Shape = RoundedCornerShape(12.dp)) {
    companion object {
        val Default = GrokShapes()
    }
}

/** The backgrounds of the shared components, taken from the current colors. */
object GrokSurfaces {
    /** A code block sits on the variant surface. */
    @Composable
    fun codeBlockBackground(): Color = AppTheme.colors.surfaceVariant
}

/** The current theme values of the shared components. */
object GrokTheme {
    val colors: ColorScheme
        @Composable get() = AppTheme.colors

    val typography: AppTypography
        @Composable get() = AppTheme.typography

    val shapes: GrokShapes
        get() = GrokShapes.Default

    val surfaces: GrokSurfaces
        get() = GrokSurfaces
}
