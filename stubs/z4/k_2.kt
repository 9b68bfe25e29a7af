// Stands in for Compose runtime's merged static helpers (Updater, state factories, effects, flags) under a renamed name.
package z4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import composebridge.runComposable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object k_2 {
    /** Updater.set: applies [block] to the node when inserting or when [value] changed. */
    @JvmStatic
    fun <T, V> v(value: V, block: T.(V) -> Unit, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.set for an Int value (the compound key hash). */
    @JvmStatic
    fun <T> l(composer: Composer, value: Int, block: T.(Int) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.reconcile: applies [block] to the node on every pass. */
    @JvmStatic
    fun <T> s(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    /** updateChangedFlags. */
    @JvmStatic
    fun z(flags: Int): Int {
        // Same as the runtime's (internal) updateChangedFlags: a "same" bit pair becomes "static".
        val lowBits = flags and CHANGED_LOW_BITS
        val highBits = flags and CHANGED_HIGH_BITS
        return (flags and CHANGED_MASK) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val CHANGED_HIGH_BITS = CHANGED_LOW_BITS shl 1
    private const val CHANGED_MASK = (CHANGED_LOW_BITS or CHANGED_HIGH_BITS).inv()

    /** mutableStateOf with the structural policy. */
    @JvmStatic
    fun <T> n(value: T): MutableState<T> = mutableStateOf(value)

    /** derivedStateOf. */
    @JvmStatic
    fun <T> h(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** derivedStateOf with a policy. */
    @JvmStatic
    fun <T> i(calculation: () -> T, policy: SnapshotMutationPolicy<T>): State<T> =
        derivedStateOf(policy, calculation)

    /** snapshotFlow. */
    @JvmStatic
    fun <T> w(block: () -> T): Flow<T> = snapshotFlow(block)

    /** StateFlow.collectAsState(context). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> f(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> {
        var result: State<T>? = null
        runComposable(composer) { result = flow.collectAsState(context ?: EmptyCoroutineContext) }
        return result!!
    }

    /** rememberUpdatedState. */
    @JvmStatic
    fun <T> u(value: T, composer: Composer): State<T> {
        var result: State<T>? = null
        runComposable(composer) { result = rememberUpdatedState(value) }
        return result!!
    }

    /** produceState(initialValue, producer). */
    @JvmStatic
    fun <T> q(initialValue: T, producer: suspend ProduceStateScope<T>.() -> Unit, composer: Composer): State<T> {
        var result: State<T>? = null
        runComposable(composer) { result = produceState(initialValue, producer) }
        return result!!
    }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
        runComposable(composer) { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
    }
}
