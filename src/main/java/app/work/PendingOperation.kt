package app.work

import kotlinx.coroutines.Job

/** A queued operation: its current value, the value it resets to, and the job running it; guard with [lock]. */
class PendingOperation(@JvmField val initial: Any?) {
    @JvmField val lock = Any()
    @JvmField var current: Any? = initial
    @JvmField var job: Job? = null
}
