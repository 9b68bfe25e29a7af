// Stands in for kotlin.text's JVM string helpers under a renamed merged class (StringsKt__StringsJVMKt).
package bh

object i_2 {
    /** String?.equals(other, ignoreCase). */
    @JvmStatic
    fun k1(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
