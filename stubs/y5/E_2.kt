// Stands in for the renamed Compose text ParagraphStyle defaults (packed line height).
package y5

object E_2 {
    /** Default line height (TextUnit.Unspecified), packed: unit type 0 and a NaN value. */
    @JvmField val a: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL
}
