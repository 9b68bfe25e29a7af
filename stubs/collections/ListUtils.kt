// Stands in for the standard library's collection functions (toList, single, joinToString, joinTo) under a renamed name, in their compiled static form.
package collections

/** The standard library's Iterable functions, called as statics; [mask] marks the arguments left at their defaults. */
object ListUtils {
    @JvmStatic
    fun toList(iterable: Iterable<*>): List<Any?> = iterable.toList()

    @JvmStatic
    fun single(list: List<*>): Any? = list.single()

    /** joinToString$default: bits 1 and 2 of [mask] leave prefix and postfix empty. */
    @JvmStatic
    fun joinToString(
        iterable: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = iterable.joinToString(
        separator,
        if (mask and 2 != 0) "" else prefix ?: "",
        if (mask and 4 != 0) "" else postfix ?: "",
        transform = transform,
    )

    /** joinTo$default: the limit and truncation (bits 4 and 5 of [mask]) stay at their defaults. */
    @JvmStatic
    fun <A : Appendable> joinTo(
        iterable: Iterable<*>,
        buffer: A,
        separator: CharSequence,
        prefix: CharSequence,
        postfix: CharSequence,
        transform: ((Any?) -> CharSequence)?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): A = iterable.joinTo(buffer, separator, prefix, postfix, transform = transform)
}
