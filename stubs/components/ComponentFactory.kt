// Stands in for the Firebase components SDK's ComponentFactory (not served).
package components

import app.brivevel.DependencyContainer

fun interface ComponentFactory<T> {
    fun create(container: DependencyContainer): T
}
