// Stands in for the renamed Compose graphics ColorKt / RectangleShape / StrokeCap and StrokeJoin comparisons.
package U4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object F_2 {
    /** RectangleShape */
    @JvmField val b: Shape = RectangleShape

    /** Color(argb as Long) */
    @JvmStatic fun d(argb: Long): Color = Color(argb)

    /** StrokeCap equality of the packed values */
    @JvmStatic fun t(cap: Int, other: Int): Boolean = cap == other

    /** StrokeJoin equality of the packed values */
    @JvmStatic fun u(join: Int, other: Int): Boolean = join == other
}
