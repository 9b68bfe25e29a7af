package palette

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ColorScheme
import theme.ColorSchemeProvider

/** The app's provided colors: the theme's own local under the name these screens use. */
val LocalAppColors: ProvidableCompositionLocal<ColorScheme?>
    get() = theme.LocalAppColors

/** Builds the app's colors when none are provided: the theme's own factory local. */
val LocalAppColorsFactory: ProvidableCompositionLocal<ColorSchemeProvider>
    get() = theme.LocalAppColorsFactory
