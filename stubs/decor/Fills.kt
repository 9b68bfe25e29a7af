// Stands in for foundation's Modifier.background(color, shape) under a renamed name; the color comes packed.
package decor

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composeui.colorOf

object Fills {
    @JvmStatic
    fun background(modifier: Modifier, color: Any, shape: Shape): Modifier = modifier.background(colorOf(color), shape)
}
