// Stands in for Compose runtime's state factories, snapshotFlow and node Updater under a renamed name.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object StateRuntime {
    /** derivedStateOf. */
    @JvmStatic
    fun <T> derived(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** mutableStateOf. */
    @JvmStatic
    fun <T> mutable(value: T): MutableState<T> = mutableStateOf(value)

    /** snapshotFlow. */
    @JvmStatic
    fun <T> snapshotStream(block: () -> T): Flow<T> = snapshotFlow(block)

    /** Updater.set. */
    @JvmStatic
    fun <T, V> set(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    /** Updater.set for an Int value (the compound key hash). */
    @JvmStatic
    fun <T> setKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    /** Updater.reconcile: applies [block] to the node on every pass. */
    @JvmStatic
    fun <T> runNodeOp(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
}
