package palette

import androidx.compose.ui.graphics.Color

/** Colors the input glow picks from. */
private val GLOW = listOf(
    Color(0xFF7B61FF),
    Color(0xFF3DA9FC),
    Color(0xFFFF6B9A),
    Color(0xFFFFB84D),
    Color(0xFF4CD9A8),
)

fun glowColors(): List<Color> = GLOW
