/*
 * Maps a theme key to a Material 3 colour scheme and provides both the key and the scheme to the
 * content.
 */
package app.compose.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import app.support.LocalThemeKey
import app.support.ThemeKey

/** The app theme for [key]; the content below reads the key through [LocalThemeKey]. */
@Composable
fun AppTheme(key: ThemeKey, content: @Composable () -> Unit) {
    // Used as an expression, the when must cover every ThemeKey value, so adding one fails to
    // compile until it gets a scheme here.
    val colors = when (key) {
        ThemeKey.LIGHT -> lightColorScheme()
        ThemeKey.DARK -> darkColorScheme()
        // Lights-out is the default dark scheme with its background and surface set to pure black.
        ThemeKey.LIGHTS_OUT -> darkColorScheme(background = Color.Black, surface = Color.Black)
    }
    CompositionLocalProvider(LocalThemeKey provides key) {
        MaterialTheme(colorScheme = colors, content = content)
    }
}
