package app.media.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** True where the media overlay (labels, buttons) is hidden, e.g. while zoomed in. */
val LocalOverlayHidden = staticCompositionLocalOf { false }

@Composable
fun isOverlayHidden(): Boolean = LocalOverlayHidden.current
