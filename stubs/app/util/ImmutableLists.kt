// Stands in for kotlinx.collections.immutable's toImmutableList under a renamed package.
package app.util

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList as toImmutable

/** iterable.toImmutableList() */
fun <E> Iterable<E>.toImmutableList(): ImmutableList<E> = toImmutable()
