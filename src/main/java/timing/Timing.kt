package timing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.timing.DelayedFlag
import kotlin.time.Duration

/** The timed helpers of code in compiled-Compose form. */
object Timing {
    /** A flag that holds [initial] for [delay] after it enters the composition, then flips. */
    /**
     * The feed grid's modifier as it is built around its nested scroll and width: the chain is
     * handed on unchanged, as nothing in the tree shows what element the grid adds here.
     */
    @JvmStatic
    fun wrap(modifier: Modifier): Modifier = modifier

    @JvmStatic
    fun rememberDelayed(initial: Boolean, delay: Duration, composer: Composer): DelayedFlag =
        DelayedFlags.rememberDelayedFlag(initial, delay, composer)
}
