// Stands in for the renamed foundation rounded corner shape factory.
package b4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size.dp): all four corners rounded by [size]. */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** The pill shape, RoundedCornerShape(50): an action button's default shape. */
    @JvmField val a: RoundedCornerShape = RoundedCornerShape(50)

    /** RoundedCornerShape(size.dp): all four corners rounded by [size]. */
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), each in dp. */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
