/*
 * Runs as a suspend job over a coroutine scope, suspending until the updates flow completes while
 * each emitted value goes to an EffectCollector.
 */
package app.effects

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectUpdatesJob(
    private val updatesFlow: Flow<Any>,
    private val context: Context,
    private val store: Any,
    private val settings: Any,
    private val selectionState: MutableState<Any?>,
    private val errorState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The casts need store to be a SnackbarHostState and settings a PermissionRequester, or
        // they throw ClassCastException at collection start.
        updatesFlow.collect(EffectCollector(context, store as androidx.compose.material3.SnackbarHostState, settings as app.requests.PermissionRequester, selectionState, errorState))
    }
}
