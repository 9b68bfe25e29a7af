// Stands in for the standard library's internal collection-size helper under a renamed name.
package collections

/** The standard library's collectionSizeOrDefault, called as a static. */
object CollectionUtils {
    /** The collection's size, or [default] when [iterable] is not a collection. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
