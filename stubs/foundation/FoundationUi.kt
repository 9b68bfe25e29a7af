// Stands in for foundation modifiers and composables (background, border, verticalScroll, Image) under renamed names.
package foundation

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composebridge.runComposable
import composeui.colorOf
import composeui.composeResult
import composeui.dpOf

object FoundationUi {
    /** background(color, shape) */
    @JvmStatic fun background(modifier: Modifier?, color: Any, shape: Shape): Modifier = (modifier ?: Modifier).background(colorOf(color), shape)

    /** border(width, color, shape) */
    @JvmStatic fun border(modifier: Modifier?, width: Any, color: Any, shape: Shape): Modifier =
        (modifier ?: Modifier).border(dpOf(width), colorOf(color), shape)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    @JvmStatic fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
                         contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?,
                         composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            // Only the alpha bit (0x20) of defaults is read here. Modifier, alignment and
            // contentScale fall back to Image's defaults only when they are null, while the
            // library's Image takes the default for every parameter whose defaults bit is set.
            Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
                contentScale ?: ContentScale.Fit, if ((defaults and 0x20) != 0) DefaultAlpha else alpha, colorFilter)
        }
    }

    /** rememberScrollState(initial) */
    @JvmStatic fun rememberScroll(initial: Int, composer: Composer, changed: Int, defaults: Int): ScrollState =
        composeResult(composer) { rememberScrollState(if ((defaults and 1) != 0) 0 else initial) }

    /** verticalScroll(state, enabled) with the default mask of the compiled form */
    @JvmStatic fun verticalScroll(modifier: Modifier?, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        (modifier ?: Modifier).verticalScroll(state, if ((mask and 2) != 0) true else enabled)
}
