// Stands in for kotlinx.collections.immutable's toImmutableList / toImmutableSet under the renamed names the recovered code calls.
package common

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/** The elements as an immutable list, in order. */
fun <T> toDeveloperList(elements: Iterable<T>): ImmutableList<T> = elements.toImmutableList()

/** The elements as an immutable set. */
fun <T> toNameSet(elements: Iterable<T>): ImmutableSet<T> = elements.toImmutableSet()
