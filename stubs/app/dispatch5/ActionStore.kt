// Stands in for Compose's SnapshotStateObserver under a renamed name: scopes that read state, notified through the executor when that state changes (the flush itself is the caller's).
package app.dispatch5

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.ConcurrentLinkedQueue

class ActionStore(private val onChangedExecutor: (() -> Unit) -> Any?) {
    /** Guards [entries] and [isFlushing]. */
    val lock = Any()

    /** Set while a flush runs, so a flush that re-enters returns at once. */
    var isFlushing = false

    /** One entry per callback, in the order of first use. */
    val entries = ActionStoreEntries()

    /** Per entry: each state object read, with the scopes that read it. */
    private val reads = HashMap<ActionStoreEntry, HashMap<Any, MutableSet<Any>>>()
    private val pendingChanges = ConcurrentLinkedQueue<Set<Any>>()
    private var applyHandle: ObserverHandle? = null

    /** Starts watching applied snapshots. */
    fun initialize() {
        applyHandle = Snapshot.registerApplyObserver { changed, _ ->
            pendingChanges.add(changed)
            if (hasPendingChanges()) onChangedExecutor(::sendNotifications)
        }
    }

    /** Stops watching applied snapshots. */
    fun stop() {
        applyHandle?.dispose()
        applyHandle = null
    }

    /** Runs [block] with the state it reads recorded for [scope]; a change of that state later passes [scope] to [onValueChangedForScope]. */
    fun <T : Any> observeReads(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) {
        val entry = synchronized(lock) {
            @Suppress("UNCHECKED_CAST")
            entries.find { it.callback === onValueChangedForScope }
                ?: ActionStoreEntry(onValueChangedForScope as (Any?) -> Unit).also { entries.add(it) }
        }
        val read = HashSet<Any>()
        Snapshot.observe({ read.add(it) }, null, block)
        synchronized(lock) {
            val byState = reads.getOrPut(entry) { HashMap() }
            byState.values.forEach { it.remove(scope) }
            read.forEach { byState.getOrPut(it) { HashSet() }.add(scope) }
        }
    }

    /** Passes each changed scope to its entry's callback, once, until no change is pending. */
    fun sendNotifications() {
        do {
            synchronized(lock) {
                if (!isFlushing) {
                    isFlushing = true
                    try {
                        for (index in 0 until entries.size) {
                            val entry = entries.content[index] as ActionStoreEntry
                            val scopes = entry.changed.elements.filterNotNull()
                            entry.changed.clear()
                            scopes.forEach { entry.callback(it) }
                        }
                    } finally {
                        isFlushing = false
                    }
                }
            }
        } while (hasPendingChanges())
    }

    /** Moves the changes applied since the last call into the entries' changed scopes; whether any scope changed. */
    fun hasPendingChanges(): Boolean {
        var any = false
        while (true) {
            val changed = pendingChanges.poll() ?: break
            synchronized(lock) {
                for (index in 0 until entries.size) {
                    val entry = entries.content[index] as ActionStoreEntry
                    val byState = reads[entry] ?: continue
                    for (state in changed) {
                        byState[state]?.forEach { if (entry.changed.add(it)) any = true }
                    }
                }
            }
        }
        return any
    }
}

/** The store's entries as a vector: [content] holds them from index 0 to [size]. */
class ActionStoreEntries {
    var content: Array<Any?> = arrayOfNulls(16)
        private set
    var size = 0
        private set

    fun add(entry: ActionStoreEntry) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = entry
    }

    fun find(predicate: (ActionStoreEntry) -> Boolean): ActionStoreEntry? =
        (0 until size).map { content[it] as ActionStoreEntry }.firstOrNull(predicate)
}
