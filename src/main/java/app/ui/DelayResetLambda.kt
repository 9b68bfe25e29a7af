package app.ui

import async.DelayProvider
import async.TaskScope
import kotlin.time.Duration.Companion.seconds
import runtime.MutableState

/**
 * Block that resets a set boolean flag to false after 3 seconds.
 */
fun delayReset(visibleState: MutableState<Boolean>): suspend TaskScope.() -> Unit = {
    if (visibleState.value) {
        // The flag is set to false after the delay, even if it was cleared and set again
        // meanwhile.
        DelayProvider.delay(3.seconds)
        visibleState.value = false
    }
}
