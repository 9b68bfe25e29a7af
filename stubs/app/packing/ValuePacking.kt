// Stands in for Compose's int-packing helper under a renamed name.
package app.packing

object ValuePacking {
    /** [value] in the low 32 bits of a Long, with no flags in the high bits. */
    fun pack(value: Int): Long = value.toLong() and 0xffffffffL
}
