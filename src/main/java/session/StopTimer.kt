package session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a deferred stop after [delayMillis] unless it is cancelled first (through [job]). */
class StopTimer(private val scope: CoroutineScope, private val delayMillis: Long = 60_000) {
    var job: Job? = null

    /** Replaces any pending stop with [block]. */
    fun schedule(block: () -> Unit) {
        job?.cancel()
        job = scope.launch {
            delay(delayMillis)
            block()
        }
    }
}
