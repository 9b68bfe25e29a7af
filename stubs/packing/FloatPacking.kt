// Stands in for Compose UI's packFloats helper under a renamed name.
package packing

object FloatPacking {
    /** Packs [first] into the high 32 bits and [second] into the low 32 bits. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
