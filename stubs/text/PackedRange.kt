// Stands in for Compose text's TextRange built from its packed value (an internal constructor) under a renamed name.
package text

/** A range packed in a long: start in the high 32 bits, end in the low 32. */
class PackedRange(val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = packed.toInt()

    companion object {
        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
