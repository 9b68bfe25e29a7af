package app.ui.theme

import androidx.compose.material3.Shapes
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's shapes, the Material shapes unless a theme provides others. */
val LocalAppShapes = staticCompositionLocalOf { Shapes() }
