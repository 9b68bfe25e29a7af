/*
 * Lets callers that pass a Composer by hand use the composable rememberDelayedFlag, by wrapping it
 * in a composable lambda and calling that lambda through its (Composer, Int) signature.
 */
package timing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.timing.DelayedFlag
import kotlin.time.Duration

/** The delayed flag for code in compiled-Compose form. */
object DelayedFlags {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberDelayedFlag(initial: Boolean, delay: Duration, composer: Composer): DelayedFlag {
        val remembered: @Composable () -> DelayedFlag = { app.ui.timing.rememberDelayedFlag(initial, delay) }
        // Passes 0 as the changed flags.
        return (remembered as (Composer, Int) -> DelayedFlag).invoke(composer, 0)
    }
}
