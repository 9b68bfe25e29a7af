package clock

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** The source of the current instant, so tests can be given another one. */
@OptIn(ExperimentalTime::class)
open class Clock2 {
    open fun now(): Instant = Clock.System.now()
}
