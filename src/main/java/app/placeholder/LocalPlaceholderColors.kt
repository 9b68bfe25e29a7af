package app.placeholder

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ColorScheme
import theme.ColorSchemeProvider
import theme.LocalAppColors
import theme.LocalAppColorsFactory

/** The colors that placeholders draw with, or null to build them from the theme key: the theme's colors. */
val LocalPlaceholderColors: ProvidableCompositionLocal<ColorScheme?> get() = LocalAppColors

/** Builds the placeholder colors when none are provided: the theme's color factory. */
val LocalPlaceholderColorsFactory: ProvidableCompositionLocal<ColorSchemeProvider> get() = LocalAppColorsFactory
