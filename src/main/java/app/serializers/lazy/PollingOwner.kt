/*
 * Owner of a polling loop: items arrive on [ticker]; each is laid out by layoutItem between a
 * minimum and a maximum size in pixels; loopJob is the running loop, null when none runs.
 */
package app.serializers.lazy

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

abstract class PollingOwner(val density: Density, val pollState: Any?) {
    val ticker: Channel<Any?> = Channel(Channel.CONFLATED)
    var loopJob: Job? = null

    abstract fun layoutItem(pollState: Any?, state: Any?, minPx: Int, maxPx: Int)
}
