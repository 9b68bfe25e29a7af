// Stands in for a merged class of the Kotlin compiler's outlined string-building helpers under a renamed name.
package c

object b_2 {
    /** [prefix] followed by [value] (a message built by string concatenation). */
    @JvmStatic
    fun h(value: Int, prefix: String): String = prefix + value
}
