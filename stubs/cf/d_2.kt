// Stands in for dagger.internal.SetFactory (a set built from single-value and collection providers) under its renamed name.
package cf

import javax.inject.Provider

/** The set of what each of [individual] provides, plus every element of what each of [collections] provides. */
class d_2<T>(private val individual: List<T>, private val collections: List<*>) : dagger.internal.Factory<Set<Any?>> {
    override fun get(): Set<Any?> {
        val set = LinkedHashSet<Any?>()
        for (provider in individual) set.add((provider as Provider<*>).get())
        for (provider in collections) set.addAll((provider as Provider<*>).get() as Collection<*>)
        return set
    }
}
