// Stands in for Compose's packed DpOffset / Offset parts under a renamed name.
package units

object OffsetParts {
    /** The x of a packed offset (high 32 bits, as float bits). */
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** The y of a packed offset (low 32 bits, as float bits). */
    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
