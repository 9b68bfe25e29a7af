package u1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.effects.EffectCollector
import app.requests.PermissionRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The effects handler's collector: every effect goes to the feed effect collector (kind 1) with
 * the snackbar host, the item permission launcher, the current upgrade callback (a status
 * message's action) and the pending request that the launcher's result reads.
 */
class a(
    private val effects: Any?,
    private val context: Context,
    private val snackbarHost: Any?,
    private val permissionLauncher: Any?,
    private val itemPermissionLauncher: Any?,
    private val upgradeCallback: State<*>,
    private val pendingRequest: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (effects as Flow<Any?>).collect(
            EffectCollector(
                context,
                snackbarHost as SnackbarHostState,
                itemPermissionLauncher as PermissionRequester,
                upgradeCallback as MutableState<Any?>,
                pendingRequest as MutableState<Any?>,
            )
        )
    }
}
