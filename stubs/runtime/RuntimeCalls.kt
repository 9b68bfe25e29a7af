// Stands in for Compose runtime's node Updater and mutableStateOf under a renamed name.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf

object RuntimeCalls {
    /** mutableStateOf. */
    @JvmStatic
    fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)

    /** Updater.set. */
    @JvmStatic
    fun <T, V> setNodeValue(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    /** Updater.set for an Int value (the compound key hash). */
    @JvmStatic
    fun <T> setKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    /** Updater.reconcile: applies [block] to the node on every pass. */
    @JvmStatic
    fun <T> applyInit(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
}
