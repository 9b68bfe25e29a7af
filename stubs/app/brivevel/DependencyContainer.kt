// Stands in for the Firebase components SDK's ComponentContainer (not served): looks up registered instances by key.
package app.brivevel

import components.Qualified

open class DependencyContainer {
    private val instances = HashMap<Qualified<*>, Any?>()

    fun <T> register(key: Qualified<T>, instance: T) {
        instances[key] = instance
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T> get(key: Qualified<T>): T? = instances[key] as T?
}
