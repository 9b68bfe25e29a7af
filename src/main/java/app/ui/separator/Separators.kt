package app.ui.separator

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The list separator in compiled form. */
object Separators {
    /**
     * A horizontal divider of [color] in [modifier], [thickness] dp thick unless bit 1 of
     * [defaults] leaves it out (then the divider's default thickness).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Separator(thickness: Float, changed: Int, defaults: Int, color: Color, modifier: Modifier?, composer: Composer) {
        val width = if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp
        runComposable(composer) { HorizontalDivider(modifier ?: Modifier, width, color) }
    }
}
