// Stands in for Compose runtime's node Updater (set) under a renamed name.
package runtime

import androidx.compose.runtime.Composer

object Updater {
    /** Updater.set. */
    @JvmStatic
    fun <T, V> set(value: V, block: T.(V) -> Unit, composer: Composer) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
}
