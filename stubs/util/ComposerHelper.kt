// Stands in for merged Kotlin string-building helpers (data-class toString tails) under a renamed name.
package util

object ComposerHelper {
    /** Appends [value] and [suffix] to [builder] and returns the whole string. */
    @JvmStatic
    fun appendBooleanString(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
