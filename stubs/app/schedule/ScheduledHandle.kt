// Stands in for a scheduler's handle on a scheduled task (a cancel flag beside its future) under a renamed name.
package app.schedule

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

/** A scheduled task: [future] runs it, and the task checks [cancelled] before it does its work. */
class ScheduledHandle(
    @JvmField val cancelled: AtomicBoolean,
    @JvmField val future: ScheduledFuture<*>,
)
