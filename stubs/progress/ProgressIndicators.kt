// Stands in for Material3's indeterminate CircularProgressIndicator under a renamed name.
package progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable

object ProgressIndicators {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth) in [color]; a stroke width of 0 takes
     * the library's default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun circular(strokeWidth: Float, changed: Int, defaults: Int, color: Color, modifier: Modifier?, composer: Composer) {
        runComposable(composer) {
            CircularProgressIndicator(
                modifier ?: Modifier,
                color = color,
                strokeWidth = if (strokeWidth > 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            )
        }
    }
}
