// Stands in for kotlinx.coroutines' launch with its defaults mask (bit 0: context, bit 1: start) under a renamed name.
package launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Launcher {
    /** Launches [block], a suspend block (scope, continuation), in [scope]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context,
            if ((mask and 2) != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit
        )
}
