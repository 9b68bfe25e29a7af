/*
 * A suspend job run in a coroutine scope: each run reads dismissState once and closes
 * dismissController only when the auto-close flag allows it.
 */
package app.backgesture

import androidx.compose.runtime.MutableState
import dismiss.DismissController
import kotlinx.coroutines.CoroutineScope

class AutoCloseJob(
    val autoCloseOnDismiss: Boolean,
    val dismissController: DismissController,
    val dismissState: MutableState<Pair<Boolean, Boolean?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = dismissState.value
        // A null second fails this check just as false does.
        if (state.second == true && !state.first && autoCloseOnDismiss) {
            dismissController.close()
        }
    }
}
