// Stands in for a modal sheet's hide-then-act coroutine block under a renamed name.
package actions

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched for an [action] picked in a sheet: hides the sheet [state], then hands [action] to
 * [onAction].
 */
class ActionLaunchBlock(
    val state: SheetState,
    val onAction: Function1<*, *>,
    val action: Function0<*>,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        (onAction as (Any?) -> Any?).invoke(action)
    }
}
