// Stands in for a chart library's greatest-common-divisor helper for x-steps (four decimal places) under a renamed name.
package numeric

import kotlin.math.roundToLong

object DecimalMath {
    /** The greatest common divisor of [a] and [b], both rounded to four decimal places; 0 when both round to 0. */
    @JvmStatic
    fun gcd(a: Double, b: Double): Double {
        var x = kotlin.math.abs((a * 10_000).roundToLong())
        var y = kotlin.math.abs((b * 10_000).roundToLong())
        while (y != 0L) {
            val t = x % y
            x = y
            y = t
        }
        return x / 10_000.0
    }
}
