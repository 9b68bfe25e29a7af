package app.serializers.lazy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * While the scope is active, takes the next item from the owner's channel and lays it out
 * between the default minimum and maximum sizes; always clears the owner's loop job at the end.
 */
suspend fun CoroutineScope.pollingLoop(owner: PollingOwner) {
    try {
        val scope = this
        while (scope.isActive) {
            // Suspends until an item arrives; if receive throws, the finally block still runs.
            val state = owner.ticker.receive()
            val minPx = owner.density.m0(PollingDefaults.minSize)
            val maxPx = owner.density.m0(PollingDefaults.maxSize)
            owner.layoutItem(owner.pollState, state, minPx, maxPx)
        }
    } finally {
        // This also runs on cancellation, so a new loop can always be started afterwards.
        owner.loopJob = null
    }
}
