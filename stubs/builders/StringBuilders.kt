// Stands in for Kotlin's string-builder helpers (a builder started from a string, and a concatenation) under renamed names.
package builders

object StringBuilders {
    @JvmStatic
    fun of(start: String?): StringBuilder = StringBuilder(start ?: "null")

    @JvmStatic
    fun concat(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
}
