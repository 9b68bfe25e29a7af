/*
 * Receives a permission request's grant map, reduces it to one granted flag, pairs it with the
 * pending sheet state and sends it through the current callback, then clears that pending state.
 */
package app.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import imagegen.ui.PermissionOutcome
import app.grok.media.FeedbackSheetState
import app.grok.media.PermissionResult

class PermissionsResultHandler(
    private val resultState: MutableState<FeedbackSheetState?>,
    private val callback: State<(Any) -> Unit>,
    private val mode: Int
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(permissions: Map<String, Boolean>) {
        // all on an empty map is true, so a result with no entries counts as granted.
        val allGranted = permissions.values.all { it }
        when (mode) {
            // If no sheet state is pending, nothing is sent, though the state is still cleared
            // below.
            0 -> resultState.value?.let { callback.value(PermissionOutcome(PermissionResult(allGranted, it))) }
            else -> resultState.value?.let { callback.value(PermissionResult(allGranted, it)) }
        }
        // Clearing after each result means a pending sheet state is delivered at most once.
        resultState.value = null
    }
}
