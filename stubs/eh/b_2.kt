// Stands in for kotlinx.collections.immutable's ImmutableList under its renamed name (eh.b_2).
package eh

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
