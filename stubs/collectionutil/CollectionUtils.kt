// Stands in for the Kotlin standard library's collection helpers (collectionSizeOrDefault, mapCapacity, toCollection, toSet, toMutableList, plus) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package collectionutil

object CollectionUtils {
    /** The collection's size, or [default] when the iterable is not a collection. */
    @JvmStatic fun sizeOrDefault(elements: Iterable<*>, default: Int): Int =
        if (elements is Collection<*>) elements.size else default
}

object MapCapacity {
    /** The initial capacity of a hash map or set that holds [expectedSize] elements without growing. */
    @JvmStatic fun capacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}

object ListUtils {
    /** Adds every element to [destination] and returns it. */
    @JvmStatic fun <T, C : MutableCollection<in T>> addAllTo(elements: Iterable<T>, destination: C): C =
        elements.toCollection(destination)

    /** The distinct elements, in order. */
    @JvmStatic fun <T> toSet(elements: Iterable<T>): Set<T> = elements.toSet()

    /** A new mutable list of the elements. */
    @JvmStatic fun <T> toMutableList(elements: Collection<T>): MutableList<T> = elements.toMutableList()

    /** The elements of [first] followed by those of [second]. */
    @JvmStatic fun combine(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second
}
