// Stands in for Compose UI's BiasAlignment offset arithmetic under a renamed name.
package helpers

import kotlin.math.roundToInt

object AlignmentMath {
    /** The offset for [bias] (-1 start, 0 centre, 1 end) given half the free space [center]. */
    @JvmStatic
    fun biasedOffset(kind: Int, bias: Float, center: Float): Int = (center * (1 + bias)).roundToInt()
}
