package app.support

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme key chosen above; null when none is, and the system setting decides. */
val LocalThemeKey = staticCompositionLocalOf<ThemeKey?> { null }
