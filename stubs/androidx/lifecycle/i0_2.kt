// Stands in for lifecycle-runtime's renamed RepeatOnLifecycleKt (repeatOnLifecycle on a Lifecycle).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object i0_2 {
    /** repeatOnLifecycle: runs [block] each time [lifecycle] reaches [state], cancels it when it falls below. */
    @JvmStatic
    suspend fun g(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)
}
