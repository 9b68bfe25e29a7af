// Stand-in for a renamed kotlinx.coroutines helper: delay by a Duration.
package async

import kotlin.time.Duration

object DelayProvider {
    /** kotlinx.coroutines.delay. */
    @JvmStatic
    suspend fun delay(duration: Duration) = kotlinx.coroutines.delay(duration)
}
