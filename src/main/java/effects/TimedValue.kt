package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.timing.TimedFlag
import app.timing.rememberTimedFlag
import kotlin.time.Duration

/** A timed flag read through [current] and started with [restart]. */
class TimedValue internal constructor(private val flag: TimedFlag) {
    val current: State<Boolean> get() = flag.state

    fun restart() = flag.trigger()
}

/** A flag that holds the other value for [duration] after each [TimedValue.restart]. */
@Composable
fun rememberTimedValue(initial: Boolean, duration: Duration): TimedValue {
    val flag = rememberTimedFlag(initial, duration)
    return androidx.compose.runtime.remember(flag) { TimedValue(flag) }
}
