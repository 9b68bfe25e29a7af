// Stands in for the renamed foundation background modifier and Image composable.
package K3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.background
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

object A_2 {
    /** The scrolling container of lazy layouts: clip to the scroll axis, draw the overscroll, and scroll. */
    @JvmStatic
    fun m(modifier: Modifier, state: androidx.compose.foundation.gestures.ScrollableState,
          orientation: androidx.compose.foundation.gestures.Orientation,
          overscrollEffect: androidx.compose.foundation.OverscrollEffect?, enabled: Boolean, reverseDirection: Boolean,
          flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
          interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
          bringIntoViewSpec: androidx.compose.foundation.gestures.BringIntoViewSpec?): Modifier {
        val clipped = modifier.clipScrollableContainer(orientation)
        val withOverscroll = if (overscrollEffect != null) clipped.overscroll(overscrollEffect) else clipped
        return withOverscroll.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior,
            interactionSource, bringIntoViewSpec)
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
                     contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?,
                     composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            // Of defaults only bit 0x20 (alpha) is read; a null modifier, alignment or
            // contentScale takes the library default instead of its mask bit, and changed is not
            // passed on.
            Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
                contentScale ?: ContentScale.Fit, if ((defaults and 0x20) != 0) DefaultAlpha else alpha, colorFilter)
        }
    }

    /** background(color, shape) */
    @JvmStatic fun d(modifier: Modifier?, color: Any, shape: Shape): Modifier = (modifier ?: Modifier).background(colorOf(color), shape)
}
