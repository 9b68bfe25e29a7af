package updates

import kotlinx.collections.immutable.PersistentList

/** Replaces the last item with [transform] applied to it; an empty list is returned as it is. */
@Suppress("UNCHECKED_CAST")
fun <T> PersistentList<T>.updateLastWith(transform: (Any?) -> Any?): PersistentList<T> =
    if (isEmpty()) this else set(lastIndex, transform(last()) as T)
