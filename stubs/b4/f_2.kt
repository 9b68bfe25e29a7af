// Stands in for the renamed foundation rounded corner shape factory.
package b4

import androidx.compose.foundation.shape.RoundedCornerShape

object f_2 {
    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** The pill shape, RoundedCornerShape(50): an action button's default shape. */
    @JvmField val a: RoundedCornerShape = RoundedCornerShape(50)
}
