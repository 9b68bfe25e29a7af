package provider

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.util.ComposeHelpers
import composebridge.runComposable
import theme.ColorScheme
import theme.LocalSpacingFactory
import theme.ThemeKey
import theme.TypographyHolder
import theme.TypographyScheme

/** Provides the app theme to content, for code in compiled form. */
object ThemeProvider {
    /**
     * Composes [content] inside the app theme of [themeKey]: its [colors] and [typography] (and the key's spacing)
     * as the app's locals and the Material scheme built from them, with [typographyScheme] as Material's type scale.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun provideTheme(
        themeKey: ThemeKey?, colors: ColorScheme, typographyScheme: TypographyScheme, typography: TypographyHolder,
        content: Any, composer: Composer, changed: Int,
    ) {
        val body = content as (Composer, Int) -> Unit
        runComposable(composer) {
            ComposeHelpers.AppThemeContent(themeKey, colors, typography, LocalSpacingFactory.current.create(themeKey)) {
                MaterialTheme(colorScheme = MaterialTheme.colorScheme, shapes = MaterialTheme.shapes, typography = typographyScheme.material) {
                    body(currentComposer, 0)
                }
            }
        }
    }
}
