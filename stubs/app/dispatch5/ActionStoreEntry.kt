// Stands in for Compose's snapshot observer scope map entry (internal to Compose UI): the changed scopes and the callback they are sent to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch5

import androidx.collection.MutableScatterSet

class ActionStoreEntry(val callback: (Any?) -> Unit) {
    val changed = ChangedScopes()
}

/** The scopes changed since the last flush, in ScatterSet's layout (control bytes and slots). */
class ChangedScopes {
    private val set = MutableScatterSet<Any>()

    val elements: Array<Any?> get() = set.elements
    val metadata: LongArray get() = set.metadata

    fun add(scope: Any): Boolean = set.add(scope)

    fun clear() = set.clear()
}
