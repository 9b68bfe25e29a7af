// Stands in for Compose runtime's merged static helpers (updateChangedFlags, node Updater) under a renamed name.
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object ComposeHelpers {
    /** updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = z4.k_2.z(flags)

    /** Updater.set. */
    @JvmStatic
    fun <T, V> setValue(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    /** Updater.set for an Int value (the compound key hash). */
    @JvmStatic
    fun <T> setKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    /** Updater.reconcile: applies [block] to the node on every pass. */
    @JvmStatic
    fun <T> runUpdate(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
}
