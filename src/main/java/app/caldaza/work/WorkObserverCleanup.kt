/*
 * Cancels the captured scope with no cause, which also cancels its child coroutines.
 */
package app.caldaza.work

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// WorkObserverCleanup - Cancels the captured scope
class WorkObserverCleanup(
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        scope.cancel(null)
    }
}
