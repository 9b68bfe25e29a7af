// Stands in for the standard library's joinToString, elementAtOrNull and collectionSizeOrDefault (compiled static forms) under renamed names.
package listops

object ListOps {
    /** joinToString$default: bits 1 and 2 of [mask] leave prefix and postfix empty. */
    @JvmStatic
    fun join(iterable: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
             transform: ((Any?) -> CharSequence)?, mask: Int): String =
        collections.ListUtils.joinToString(iterable, separator, prefix, postfix, transform, mask)

    /** The element at [index], or null when there is none (elementAtOrNull). */
    @JvmStatic
    fun itemAt(index: Int, items: Iterable<*>): Any? = items.elementAtOrNull(index)
}

object SizeOps {
    /** The collection's size, or [default] when [iterable] is not a collection. */
    @JvmStatic
    fun sizeOr(iterable: Iterable<*>, default: Int): Int = collections.CollectionUtils.collectionSizeOrDefault(iterable, default)
}
