package common

/** Exponential back-off between retries: [initialMillis], then doubled each time up to [maxMillis]. */
class Backoff(
    private val initialMillis: Long = 1_000,
    private val maxMillis: Long = 8_000,
) {
    private var next = initialMillis

    /** The delay before the next try; each call doubles the one after it. */
    fun nextDelayMillis(): Long {
        val current = next
        next = (next * 2).coerceAtMost(maxMillis)
        return current
    }

    fun reset() {
        next = initialMillis
    }
}
