// Stands in for the standard library's Iterable.take (compiled static form) under a renamed name.
package collections

object ListOps {
    /** The first [count] elements of [items]. */
    @JvmStatic
    fun limit(items: Iterable<*>, count: Int): List<Any?> = items.take(count)
}
