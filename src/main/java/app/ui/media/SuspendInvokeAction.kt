/*
 * Calls whatever no-argument function the state holds at invocation time, so later updates to the
 * state take effect.
 */
package app.ui.media

import kotlinx.coroutines.CoroutineScope
import runtime.MutableState

class SuspendInvokeAction(
    val action: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (action.value as () -> Unit).invoke()
    }
}
