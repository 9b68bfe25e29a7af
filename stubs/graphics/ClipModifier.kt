// Stands in for Compose UI's Modifier.clip under a renamed name, for callers in compiled Java form.
package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifier {
    /** modifier.clip(shape) */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
