// Stands in for kotlinx.collections.immutable's ImmutableList under a renamed name.
package frozen

typealias FrozenList<E> = kotlinx.collections.immutable.ImmutableList<E>

typealias FrozenItems<E> = kotlinx.collections.immutable.ImmutableList<E>
