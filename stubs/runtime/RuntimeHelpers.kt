// Stands in for Compose runtime's node Updater and state helpers under a renamed name.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

object RuntimeHelpers {
    /** Updater.set. */
    @JvmStatic
    fun <T, V> applyUpdate(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> updateValue(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    /** Updater.set for an Int value (the compound key hash). */
    @JvmStatic
    fun <T> applyKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> updateKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    /** Updater.reconcile: applies [block] to the node on every pass. */
    @JvmStatic
    fun <T> applyCallback(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    @JvmStatic
    fun <T> applyInitializer(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    /** mutableStateOf. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = mutableStateOf(value, androidx.compose.runtime.structuralEqualityPolicy())

    @JvmStatic
    fun <T> newMutableState(value: T): MutableState<T> = mutableStateOf(value, androidx.compose.runtime.structuralEqualityPolicy())

    /** rememberUpdatedState. */
    @JvmStatic
    fun <T> rememberUpdated(value: T, composer: Composer): State<T> = z4.k_2.u(value, composer)

    /** StateFlow.collectAsState(context). */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
        z4.k_2.f(flow, context, composer, changed, defaults)
}
