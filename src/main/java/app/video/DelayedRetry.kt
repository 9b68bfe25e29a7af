/*
 * Waits 500 ms, then calls J_2.g with the source and one less than the attempt.
 */
package app.video

import Y3.J_2
import Y3.b_2
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

public suspend fun delayedRetry(source: b_2, attempt: Int) {
    delay(500.milliseconds)
    J_2.g(source, attempt - 1)
}
