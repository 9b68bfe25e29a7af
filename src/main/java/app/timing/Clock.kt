package app.timing

import android.os.SystemClock

/** The monotonic clock. */
class Clock {
    /** Milliseconds since boot. */
    fun elapsed(): Long = SystemClock.elapsedRealtime()
}
