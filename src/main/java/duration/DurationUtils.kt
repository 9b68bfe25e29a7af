/*
 * Turns a whole count of seconds into a kotlin.time Duration.
 */
package duration

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Durations from whole seconds.
 */
object DurationUtils {
    /**
     * Callable statically from Java; a negative count gives a negative Duration.
     */
    @JvmStatic
    fun of(seconds: Int): Duration = seconds.seconds
}
