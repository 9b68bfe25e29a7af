// Stands in for dagger's lazy over a provider (DoubleCheck.lazy) under a renamed name; [kind] is the merged class's case.
package Af

import dagger.internal.DoubleCheck
import javax.inject.Provider

class c_2<T>(provider: Provider<T>, val kind: Int) : dagger.Lazy<T> {
    private val lazy: dagger.Lazy<T> = DoubleCheck.lazy(provider)

    override fun get(): T = lazy.get()
}
