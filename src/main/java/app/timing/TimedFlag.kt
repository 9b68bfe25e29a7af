package app.timing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * A flag that holds its initial value until [trigger]; then it holds the other value for its
 * duration and goes back. A trigger while it runs starts the duration again.
 */
class TimedFlag internal constructor(
    private val flag: MutableState<Boolean>,
    private val triggers: MutableState<Int>,
) {
    val state: State<Boolean> get() = flag

    fun trigger() {
        triggers.value += 1
    }
}

@Composable
fun rememberTimedFlag(initial: Boolean, duration: Duration): TimedFlag {
    val flag = remember { mutableStateOf(initial) }
    val triggers = remember { mutableIntStateOf(0) }
    val timed = remember { TimedFlag(flag, triggers) }
    LaunchedEffect(triggers.intValue, duration) {
        // The first run, before any trigger, leaves the initial value in place.
        if (triggers.intValue == 0) return@LaunchedEffect
        flag.value = !initial
        delay(duration)
        flag.value = initial
    }
    return timed
}
