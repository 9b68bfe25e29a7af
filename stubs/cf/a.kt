// Stands in for dagger.internal.DoubleCheck (a provider that builds its value once) under its renamed name.
package cf

import dagger.internal.DoubleCheck
import dagger.internal.Provider

object a {
    /** DoubleCheck.provider(delegate). */
    @JvmStatic
    fun <T : Any> c(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}
