// Stands in for the Kotlin stdlib's Set minus/plus (SetsKt) under renamed names.
package sets

object SetUtils {
    @JvmStatic
    fun <T> removeSymbol(set: Set<T>, element: T): Set<T> = set - element

    @JvmStatic
    fun <T> addSymbol(set: Set<T>, element: T): Set<T> = set + element
}
