package app.lifecycle

/** Something that holds resources until it is destroyed. */
fun interface Destroyable {
    fun destroy()
}

/** Holds destroyables and destroys them all, in the order added, when it is destroyed. */
class DestroyableStore : Destroyable {
    private val items = mutableListOf<Destroyable>()

    fun add(item: Destroyable) {
        synchronized(items) { items += item }
    }

    override fun destroy() {
        val toDestroy = synchronized(items) { items.toList().also { items.clear() } }
        toDestroy.forEach { it.destroy() }
    }
}
