// Stands in for Compose UI's RectangleShape under a renamed name.
package shape

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}
