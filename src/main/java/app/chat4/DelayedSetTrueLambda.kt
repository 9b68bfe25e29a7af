/*
 * Waits 100 ms, then sets the given Boolean state to true; cancellation during the wait leaves it
 * unchanged.
 */
package app.chat4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSetTrueLambda(
    val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        state.value = true
    }
}
