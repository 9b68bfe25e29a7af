// Stands in for the foundation background modifier under a renamed name.
package foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object BackgroundModifiers {
    /** background(color, shape) */
    @JvmStatic fun background(modifier: Modifier?, color: Any, shape: Shape): Modifier = K3.A_2.d(modifier, color, shape)
}
