/*
 * Event listener of a kind 20 MultiHolder: keeps each event it gets in the holder's set.
 */
package app.listeners

import app.core.MultiHolder

class HolderListener(private val holder: MultiHolder) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) {
        (holder.primary as? MutableSet<Any?>)?.add(event)
    }
}
