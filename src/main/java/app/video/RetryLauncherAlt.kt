/*
 * Launches delayedRetryAlt in coroutineScope unless nextAttempt is at most attempts.
 */
package app.video

import Y3.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public suspend fun launchRetryAlt(
    nextAttempt: Int,
    attempts: Int?,
    coroutineScope: CoroutineScope,
    source: b_2
) {
    if (nextAttempt <= (attempts ?: 0)) return
    // The launch returns at once, so this function does not wait for the 500 ms retry.
    coroutineScope.launch { delayedRetryAlt(source, nextAttempt) }
}
