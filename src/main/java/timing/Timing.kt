package timing

import androidx.compose.runtime.Composer
import app.ui.timing.DelayedFlag
import kotlin.time.Duration

/** The timed helpers of code in compiled-Compose form. */
object Timing {
    /** A flag that holds [initial] for [delay] after it enters the composition, then flips. */
    @JvmStatic
    fun rememberDelayed(initial: Boolean, delay: Duration, composer: Composer): DelayedFlag =
        DelayedFlags.rememberDelayedFlag(initial, delay, composer)
}
