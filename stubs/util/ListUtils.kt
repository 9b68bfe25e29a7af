// Stands in for merged Kotlin collection helpers (first, firstOrNull, drop, toIntArray, toCollection) under a renamed name.
package util

object ListUtils {
    /** first(): throws on an empty list. */
    @JvmStatic
    fun <T> element(list: List<T>): T = list.first()

    /** firstOrNull(). */
    @JvmStatic
    fun <T> elementOrNull(list: List<T>): T? = list.firstOrNull()

    /** drop(count). */
    @JvmStatic
    fun <T> dropElements(count: Int, list: Iterable<T>): List<T> = list.drop(count)

    /** toIntArray(). */
    @JvmStatic
    fun toIntArray(collection: Collection<Int>): IntArray = collection.toIntArray()

    /** toCollection(ArrayList()). */
    @JvmStatic
    fun <T> toArrayList(iterable: Iterable<T>): ArrayList<T> = iterable.toCollection(ArrayList())
}
