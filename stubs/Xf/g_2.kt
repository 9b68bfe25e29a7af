// Hands the renamed kotlin.collections helpers (CollectionsKt) on to the Kotlin standard library.
package Xf

object g_2 {
    /** getOrNull: the element at [index], or null outside the list. */
    @JvmStatic
    fun B1(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** dropLast: the list without its last [count] elements. */
    @JvmStatic
    fun <T> v1(count: Int, list: List<T>): List<T> = list.dropLast(count)

    /** lastOrNull. */
    @JvmStatic
    fun A1(list: List<*>): Any? = list.lastOrNull()

    /** first. */
    @JvmStatic
    fun H1(list: List<*>): Any? = list.first()

    /** take: the first [count] elements. */
    @JvmStatic
    fun <T> a2(iterable: Iterable<T>, count: Int): List<T> = iterable.take(count)

    /** contains. */
    @JvmStatic
    fun s1(iterable: Iterable<*>, element: Any?): Boolean = iterable.contains(element)

    /** plus: the elements of [iterable] followed by those of [elements]. */
    @JvmStatic
    fun P1(iterable: Iterable<*>, elements: Collection<*>): List<Any?> = iterable.toList() + elements

    /** joinToString with its defaults: a null prefix or postfix is empty, a null transform uses toString. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun F1(
        iterable: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<*, *>?,
        mask: Int,
    ): String = iterable.joinToString(
        separator,
        prefix ?: "",
        postfix ?: "",
        transform = (transform as Function1<Any?, CharSequence>?),
    )
}
