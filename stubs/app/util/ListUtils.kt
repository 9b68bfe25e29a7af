// Stands in for Kotlin standard library collection functions merged under a renamed class.
package app.util

object ListUtils {
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> drop(count: Int, items: Iterable<T>): List<T> = items.drop(count)

    @JvmStatic
    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}
