/*
 * Helpers of the tap gesture: the press block that does nothing (compared by identity), and
 * launching a step once the press scope's reset job is done.
 */
package app.serializers.lazy

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object PointerEvents {
    @JvmField
    val DefaultBlock: suspend AwaitOwner.(PointerInputChange) -> Unit = {}

    @JvmStatic
    fun launchChild(scope: CoroutineScope, resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            if (resetJob.isActive) resetJob.join()
            block()
        }
}
