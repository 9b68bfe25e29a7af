package app.timing

/** A point on the monotonic clock, in milliseconds. */
data class TimePoint(val millis: Long)
