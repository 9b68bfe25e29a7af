package app.compose

import kotlinx.coroutines.CoroutineScope
import screen.ContentState
import z4.i0_2

/**
 * Writes [state] into [target] unless the state is marked as transient.
 */
class ValueSyncCoroutine(
    val state: ContentState,
    val target: i0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Transient states are skipped, so the target keeps the last non-transient value written.
        if (!state.isTransient) {
            target.value = state
        }
    }
}
