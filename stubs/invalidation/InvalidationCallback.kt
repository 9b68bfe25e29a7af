// Stands in for Room's invalidation observer callback under a renamed name.
package invalidation

fun interface InvalidationCallback {
    fun onInvalidated(tables: Set<String>)
}
