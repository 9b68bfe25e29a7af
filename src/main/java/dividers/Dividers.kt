// The app's divider line in compiled form (composer passed by hand).
package dividers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable

object Dividers {
    /** A full-width line [thickness] dp high in [color] (packed); bit 0 of [defaults] leaves the thickness at 1 dp. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun horizontalLine(thickness: Int, changed: Int, defaults: Int, color: Long, modifier: Modifier?, composer: Composer) {
        divider(thickness.toFloat(), changed, defaults, color, modifier, composer)
    }

    /** A full-width line [thickness] dp high in [color] (packed); bit 0 of [defaults] leaves the thickness at 1 dp. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun divider(thickness: Float, changed: Int, defaults: Int, color: Long, modifier: Modifier?, composer: Composer) {
        val height = if (defaults and 1 != 0) 1f else thickness
        runComposable(composer) {
            Box((modifier ?: Modifier).fillMaxWidth().height(height.dp).background(Color(color.toULong())))
        }
    }
}
