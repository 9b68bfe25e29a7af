// Stands in for Play services' registry of pending task sources (guarded by its lock).
package taskqueue

class ListenerRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners: MutableSet<Any?> = HashSet()
}
