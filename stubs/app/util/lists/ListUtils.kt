// Stands in for Compose runtime's list helper (fastJoin of two lists) under a renamed name.
package app.util.lists

object ListUtils {
    /** [first] followed by [second]. */
    fun <T> concat(first: List<T>, second: List<T>): List<T> = first + second
}
