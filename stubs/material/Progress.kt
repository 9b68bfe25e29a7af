// Stands in for Material3's indeterminate CircularProgressIndicator (compiled default form) under a renamed name.
package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable

object Progress {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor); bit 1 of [defaults] takes
     * the default color, bit 2 the default stroke width, bit 3 the default track color. The stroke
     * cap and gap keep the library's defaults. A color comes as a Color or in its packed (Long) form.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun circular(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, gap: Float,
                 composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            CircularProgressIndicator(
                modifier ?: Modifier,
                color = if ((defaults and 2) != 0) ProgressIndicatorDefaults.circularColor else colorOf(color),
                strokeWidth = if ((defaults and 4) != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if ((defaults and 8) != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
            )
        }
    }

    private fun colorOf(value: Any): Color = if (value is Color) value else Color((value as Long).toULong())
}
