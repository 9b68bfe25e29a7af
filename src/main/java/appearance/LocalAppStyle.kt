package appearance

import androidx.compose.runtime.staticCompositionLocalOf

/** The app's theme style (light, dark, system) given by the theme, or null where none is given. */
val LocalAppStyle = staticCompositionLocalOf<Any?> { null }
