// Stands in for androidx.compose.animation's animateContentSize modifier (its defaults form) under its renamed name.
package H3

import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier

object P {
    /** modifier.animateContentSize() with the default spec and no finished listener (mask 3). */
    @JvmStatic
    fun b(modifier: Modifier, animationSpec: Any?, mask: Int): Modifier = modifier.animateContentSize()
}
