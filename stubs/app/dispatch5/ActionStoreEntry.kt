// Stands in for Compose's snapshot observer scope map entry (internal to Compose UI): the changed scopes and the callback they are sent to.
package app.dispatch5

import androidx.collection.MutableScatterSet

class ActionStoreEntry(val callback: (Any?) -> Unit) {
    val changed = MutableScatterSet<Any>()
}
