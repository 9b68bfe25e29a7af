package state

import kotlin.time.Duration

/**
 * A timer running for [duration].
 */
class TimerState(val duration: Duration)
