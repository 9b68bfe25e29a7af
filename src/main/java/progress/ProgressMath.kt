package progress

import androidx.compose.runtime.Composer
import kotlin.math.roundToInt

/** Progress arithmetic of the feed's badges. */
object ProgressMath {
    /** [loaded] of [total] as a whole percentage between 0 and 100; 0 while the total is unknown. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun percent(loaded: Float, total: Float, composer: Composer, changed: Int): Int =
        if (total <= 0f) 0 else (loaded / total * 100f).roundToInt().coerceIn(0, 100)
}
