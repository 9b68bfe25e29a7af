package app.grok.customize

import androidx.compose.ui.graphics.Color

/** The colour tokens the app's colour schemes are built from. */
object ColorTokens {
    val Surface = Color(0xFF1F1F1F)
    val Background = Color(0xFF000000)
    val OnSurface = Color(0xFFF5F5F5)
    val Outline = Color(0xFF3A3A3A)
    val Error = Color(0xFFE5484D)
    val Neutral = Color(0xFFFFFFFF)
    val NeutralVariant = Color(0xFF0D0D0D)
}
