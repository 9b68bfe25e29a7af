package app.ui.timing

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
 * A flag that holds its initial value for its delay and then flips; [reset] puts the initial value
 * back and starts the wait again.
 */
class DelayedFlag internal constructor(
    private val initial: Boolean,
    private val flag: MutableState<Boolean>,
    private val restarts: MutableState<Int>,
) {
    val state: State<Boolean> get() = flag

    fun reset() {
        flag.value = initial
        restarts.value += 1
    }
}

/** A [DelayedFlag] that starts waiting when it enters the composition. */
@Composable
fun rememberDelayedFlag(initial: Boolean, delayTime: Duration): DelayedFlag {
    val flag = remember { mutableStateOf(initial) }
    val restarts = remember { mutableIntStateOf(0) }
    val delayed = remember(initial) { DelayedFlag(initial, flag, restarts) }
    LaunchedEffect(restarts.intValue, delayTime) {
        delay(delayTime)
        flag.value = !initial
    }
    return delayed
}
