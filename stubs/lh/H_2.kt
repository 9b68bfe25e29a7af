// Stands in for kotlinx.coroutines' renamed CoroutineScope helpers (cancel).
package lh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

object H_2 {
    @JvmStatic
    fun c(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
