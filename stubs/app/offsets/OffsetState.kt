// Stands in for Compose foundation's drag offset state and the packed-offset helper under renamed names.
package app.offsets

/** A position ([offset], packed x and y floats) and where it was measured from ([origin]). */
data class OffsetState(val offset: Long, val origin: Any?)

object PackedOffset {
    /** Whether two packed offsets have equal x and y (so 0.0 and -0.0 are the same). */
    fun isSame(first: Long, second: Long): Boolean =
        Float.fromBits((first ushr 32).toInt()) == Float.fromBits((second ushr 32).toInt()) &&
            Float.fromBits(first.toInt()) == Float.fromBits(second.toInt())
}
