// Stands in for Compose runtime's global snapshot write observers and their lock (internal there).
package app.dispatch5

object DispatchRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val observers: MutableList<(Any?) -> Unit> = ArrayList()
}
