// Stands in for foundation's RoundedCornerShape presets under a renamed name.
package corners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Corners {
    /** The rounded corners of a feed cell's placeholder. */
    @JvmField val Rounded: Shape = RoundedCornerShape(12.dp)
}
