/*
 * Keeps saved state bundles by key until they are restored.
 */
package app.state

import android.os.Bundle

class StateStore {
    private val saved = HashMap<String, Bundle>()

    fun save(key: String, state: Bundle) {
        saved[key] = state
    }

    /** The state saved under [key], removed from the store. */
    fun restore(key: String): Bundle? = saved.remove(key)
}
