package app.support

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** The theme key of the system setting: dark or light. */
@Composable
fun fallbackThemeKey(): ThemeKey = if (isSystemInDarkTheme()) ThemeKey.DARK else ThemeKey.LIGHT
