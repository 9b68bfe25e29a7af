// Stands in for material3's indeterminate LinearProgressIndicator(modifier, color, trackColor) under a renamed name.
package progress

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import composeui.colorOf

object ProgressBars {
    /** A packed track color of 0 takes the library's default track color. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun linear(modifier: Modifier, color: Any, trackColor: Long, composer: Composer, changed: Int) {
        runComposable(composer) {
            LinearProgressIndicator(
                modifier,
                color = colorOf(color),
                trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else colorOf(trackColor),
            )
        }
    }
}
