package g0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Boolean settings by key that the app can override locally; observers see every change.
 */
open class RemoteConfig {
    private val values = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /** The value of [key], or [default] while none is set. */
    fun observeBoolean(key: String, default: Boolean): Flow<Boolean> =
        values.map { it[key] ?: default }.distinctUntilChanged()

    /** Stores [value] under [key]. */
    open suspend fun setBoolean(key: String, value: Boolean) {
        while (true) {
            val old = values.value
            if (values.compareAndSet(old, old + (key to value))) return
        }
    }
}
