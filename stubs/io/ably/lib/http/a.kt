// Stands in for a merged class of outlined arithmetic helpers under a renamed name (a linear interpolation step).
package io.ably.lib.http

object a {
    /** (first - second) * factor + offset: with (stop, start, fraction, start) the linear interpolation. */
    @JvmStatic
    fun c(first: Float, second: Float, factor: Float, offset: Float): Float = (first - second) * factor + offset
}
