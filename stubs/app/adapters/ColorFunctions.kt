// Stands in for the Compose Color factory and its alpha copy, as renamed top-level functions.
package app.adapters

import androidx.compose.ui.graphics.Color

/** Color(argb): the colour of a packed 0xAARRGGBB value. */
fun colorOf(argb: Long): Color = Color(argb)

/** color.copy(alpha = alpha) */
fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
