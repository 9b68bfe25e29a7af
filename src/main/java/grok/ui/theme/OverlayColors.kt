// The colors of controls drawn over images: their fill, border and content.
package grok.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** Fills and borders of controls that float over images. */
object OverlayColors {
    /** A dark translucent fill that keeps the control readable over any image. */
    val background: Color = Color.Black.copy(alpha = 0.4f)

    /** A faint border in the theme's text color. */
    @Composable
    fun border(): Color = AppTheme.colors.textPrimary.copy(alpha = 0.1f)
}

/** Fixed colors of the shared components. */
object Palette {
    /** Icons and borders over images. */
    val overlayContent: Color = Color.White
}
