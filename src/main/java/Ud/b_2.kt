package Ud

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ColorScheme
import theme.ColorSchemeProvider

/** The color locals, under the names the screens use: [a] the provided colors, [b] their factory. */
object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme?> = theme.LocalAppColors

    @JvmField
    val b: ProvidableCompositionLocal<ColorSchemeProvider> = theme.LocalAppColorsFactory
}
