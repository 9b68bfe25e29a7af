// Stands in for Compose runtime's merged static helpers (Updater, flags, state factories, providers) under a renamed name.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf as realDerivedStateOf
import androidx.compose.runtime.mutableStateOf as realMutableStateOf
import composebridge.runComposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

object ComposeHelpers {
    /** updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = z4.k_2.z(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = z4.k_2.z(flags)

    /** Updater.set. */
    @JvmStatic
    fun <T, V> set(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    /**
     * Unlike Updater.update, which skips the block while the node is first being inserted, this
     * calls Updater.set, so the block also runs on insertion.
     */
    @JvmStatic
    fun <T, V> update(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> applyUpdate(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> setUpdate(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    /** Updater.set for an Int value (the compound key hash). */
    @JvmStatic
    fun <T> applyKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> setKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> updateKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> setCompositeKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> updateCompositeKeyHash(composer: Composer, value: Int, block: T.(Int) -> Unit) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> setInt(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    /** Updater.reconcile: applies [block] to the node on every pass. */
    @JvmStatic
    fun <T> applyInit(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    @JvmStatic
    fun <T> applyOnAttach(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    @JvmStatic
    fun <T> applyUpdate(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    /**
     * Unlike Updater.init, which runs the block only while the node is being inserted, this calls
     * Updater.reconcile, so the block runs on every pass.
     */
    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    @JvmStatic
    fun <T> initNode(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    @JvmStatic
    fun <T> runSetter(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    @JvmStatic
    fun <T> setFlag(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    /** mutableStateOf. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = realMutableStateOf(value)

    @JvmStatic
    fun <T> mutableState(value: T): MutableState<T> = realMutableStateOf(value)

    /** derivedStateOf. */
    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = realDerivedStateOf(calculation)

    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T, policy: SnapshotMutationPolicy<T>): State<T> =
        realDerivedStateOf(policy, calculation)

    @JvmStatic
    fun <T> derived(calculation: () -> T): State<T> = realDerivedStateOf(calculation)

    /** StateFlow.collectAsState(context). */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
        z4.k_2.f(flow, context, composer, changed, defaults)

    @JvmStatic
    fun <T> collectState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
        z4.k_2.f(flow, context, composer, changed, defaults)

    /** rememberUpdatedState. */
    @JvmStatic
    fun <T> rememberUpdated(value: T, composer: Composer): State<T> = z4.k_2.u(value, composer)

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        z4.k_2.a(value, content, composer, changed)

    @JvmStatic
    fun provideSingle(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        z4.k_2.a(value, content, composer, changed)

    /** CompositionLocalProvider(values, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun provideAll(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) {
        runComposable(composer) { CompositionLocalProvider(*values, content = content as @Composable () -> Unit) }
    }
}
