// Stands in for dagger.internal.InstanceFactory (a factory of one given instance) under its renamed name.
package cf

/** Always gives [a]. */
class b_2<T>(@JvmField val a: T) : dagger.internal.Factory<T>, dagger.Lazy<T> {
    override fun get(): T = a

    companion object {
        /** InstanceFactory.create(instance). */
        @JvmStatic
        fun <T> a(instance: T): b_2<T> = b_2(instance)
    }
}
