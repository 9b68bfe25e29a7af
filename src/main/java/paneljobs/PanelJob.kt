// Hides a panel, as a coroutine block.
package paneljobs

import kotlinx.coroutines.CoroutineScope
import panel.PanelState

class PanelJob(val state: PanelState, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
