// Stands in for Compose runtime's node Updater under a renamed name.
package runtime

import androidx.compose.runtime.Composer

object Updaters {
    /** Updater.set. */
    @JvmStatic
    fun <T, V> update(value: V, block: T.(V) -> Unit, composer: Composer) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)

    /** Updater.set for an Int value (the compound key hash). */
    @JvmStatic
    fun <T> updateKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)

    /** Updater.reconcile: applies [block] to the node on every pass. */
    @JvmStatic
    fun <T> applyHook(composer: Composer, block: T.() -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).reconcile(block)
}
