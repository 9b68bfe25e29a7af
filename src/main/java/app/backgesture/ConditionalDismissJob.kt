/*
 * A suspend job that runs the current onDismiss callback when shouldDismiss is non-null and
 * dismissState reads second true and first false.
 */
package app.backgesture

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ConditionalDismissJob(
    val shouldDismiss: String?,
    val dismissState: MutableState<Pair<Boolean, Boolean?>>,
    val onDismiss: MutableState<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldDismiss != null && dismissState.value.second == true && !dismissState.value.first) {
            // The callback is read from the state when the job runs.
            onDismiss.value.invoke()
        }
    }
}
