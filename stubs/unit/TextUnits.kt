// Stands in for Compose's TextUnit value read (TextUnit.value) under a renamed name, for packed TextUnits in compiled Java form.
package unit

object TextUnits {
    /** The value of a packed TextUnit: the float in its low 32 bits (its unit type sits above them). */
    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits(packed.toInt())
}
